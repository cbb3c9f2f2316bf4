// Stand-in for the Stream chat SDK 6.x selected-message menus (stream-chat-android-compose, not served): the
// message's options, or its reactions, as a list at the bottom of the screen.
package io.getstream.chat.android.compose.ui.components.selectedmessage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.React

/**
 * Unlike the library, which shows quick reactions above icon-led options, this lists only the
 * option titles, ignores message, ownCapabilities and onShowMoreReactionsSelected, and adds a
 * Cancel row.
 */
@Composable
fun SelectedMessageMenu(
    message: Message,
    messageOptions: List<MessageOptionItemState>,
    ownCapabilities: Set<String>,
    onMessageAction: (MessageAction) -> Unit,
    onShowMoreReactionsSelected: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    Column(modifier.fillMaxWidth().background(ChatTheme.colors.barsBackground)) {
        messageOptions.forEach { option ->
            Text(
                text = option.title,
                style = ChatTheme.typography.body,
                color = ChatTheme.colors.textHighEmphasis,
                modifier = Modifier.fillMaxWidth().clickable { onMessageAction(option.action) }.padding(16.dp),
            )
        }
        Text(
            text = "Cancel",
            style = ChatTheme.typography.bodyBold,
            color = ChatTheme.colors.textLowEmphasis,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onDismiss).padding(16.dp),
        )
    }
}

/**
 * Lists only the theme's reaction types, without the library's list of the users who reacted.
 */
@Composable
fun SelectedReactionsMenu(
    message: Message,
    currentUser: User?,
    ownCapabilities: Set<String>,
    onMessageAction: (MessageAction) -> Unit,
    onShowMoreReactionsSelected: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    Column(modifier.fillMaxWidth().background(ChatTheme.colors.barsBackground)) {
        ChatTheme.reactionIconFactory.createReactionIcons().keys.forEach { type ->
            Text(
                text = type,
                style = ChatTheme.typography.body,
                modifier = Modifier.fillMaxWidth().clickable { onMessageAction(React(type, message)) }.padding(16.dp),
            )
        }
        Text("Cancel", style = ChatTheme.typography.bodyBold, modifier = Modifier.fillMaxWidth().clickable(onClick = onDismiss).padding(16.dp))
    }
}
