package com.evsara.shared.presentation.ui.chat.newchannel.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat.ChatMemberViewData

/**
 * Renders one member chip per lazy list index, binding each chip's click to that member.
 */
internal class ChatMembersLayoutItemContent(
  private val members: List<ChatMemberViewData>,
  private val onMemberAction: (ChatMemberViewData) -> Unit,
) {
  @Composable
  fun renderItem(lazyItemScope: LazyItemScope, index: Int) {
    with(lazyItemScope) {
      // index must lie within members' bounds, or the list lookup throws.
      val member = members[index]
      // Keyed on both the callback and the member so the click handler is rebuilt when either changes
      @Suppress("RememberReturnType")
      val onClickMember = remember(onMemberAction, member) {
        { onMemberAction(member) }
      }
      MembersChip(
        member = member,
        onClickMember = onClickMember,
      )
    }
  }
}
