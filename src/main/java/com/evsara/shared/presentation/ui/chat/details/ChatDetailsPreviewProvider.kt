/*
 * Feeds sample chat details states to Compose previews, one preview per value: a two-member chat,
 * two group variants and the loading state.
 */
package com.evsara.shared.presentation.ui.chat.details

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import app.chat.ChatMemberViewData
import chat2.ChatScreenState
import chat2.MuteChannelViewData

class ChatDetailsPreviewProvider : PreviewParameterProvider<ChatScreenState> {
    /**
     * The getter builds a new sequence on each read. The two groups differ case by case: the first
     * sets every member's fourth argument to true, with mute off and both leave and add allowed.
     * The second keeps that argument false, passes a null mute and denies both leave and add. The
     * third member argument is empty in every sample.
     */
    override val values: Sequence<ChatScreenState>
        get() = sequenceOf(
            ChatScreenState.Chat(
                members = listOf(
                    ChatMemberViewData("0", "John Doe", "", false),
                    ChatMemberViewData("1", "Mark", "", false),
                ),
                mute = MuteChannelViewData(false),
                canLeave = true,
            ),
            ChatScreenState.Group(
                members = listOf(
                    ChatMemberViewData("0", "John Doe", "", true),
                    ChatMemberViewData("1", "Mark", "", true),
                ),
                mute = MuteChannelViewData(false),
                canLeave = true,
                canAdd = true,
            ),
            ChatScreenState.Group(
                members = listOf(
                    ChatMemberViewData("0", "John Doe", "", false),
                    ChatMemberViewData("1", "Mark", "", false),
                ),
                mute = null,
                canLeave = false,
                canAdd = false,
            ),
            ChatScreenState.Loading,
        )
}
