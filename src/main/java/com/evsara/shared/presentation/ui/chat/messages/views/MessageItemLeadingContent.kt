/*
 * Fills the leading slot of a message row with either the sender's avatar or a blank spacer of the
 * same size. Because the slot is the same either way, bubbles stay aligned down a grouped run.
 */
package com.evsara.shared.presentation.ui.chat.messages.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessagePosition

@Composable
fun RowScope.MessageItemLeadingContent(messageItem: MessageItemState, onAvatarClick: () -> Unit) {
  // The slot is 8 + 34 + 8 = 50dp wide and pinned to the top of the row.
  val avatarModifier =
    Modifier
      .padding(start = 8.dp, end = 8.dp)
      .size(34.dp)
      .align(Alignment.Top)

  // Example: another user's message in the middle of a group, with no footer, takes the Spacer
  // branch. Only that group's bottom message, a lone message, or a message showing its footer gets
  // the avatar. Own messages always get the Spacer.
  if (messageItem.isMine.not() && (messageItem.showMessageFooter || messageItem.groupPosition.contains(MessagePosition.BOTTOM) || messageItem.groupPosition.contains(MessagePosition.NONE))) {
    UserAvatar(
      modifier = avatarModifier,
      user = messageItem.message.user,
      textStyle = ChatTheme.typography.captionBold,
      showOnlineIndicator = false,
      onClick = onAvatarClick
    )
  } else {
    Spacer(avatarModifier)
  }
}
