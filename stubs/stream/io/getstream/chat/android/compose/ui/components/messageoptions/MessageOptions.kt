// Stand-in for the Stream chat SDK 6.x message options (stream-chat-android-compose, not served): the actions
// the user's capabilities allow on the selected message.
package io.getstream.chat.android.compose.ui.components.messageoptions

import androidx.compose.runtime.Composable
import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.Copy
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.Flag
import io.getstream.chat.android.ui.common.state.messages.Reply

/**
 * isInThread is ignored here, and there are no thread reply, pin or mark-as-unread options, which
 * the SDK list offers when the capabilities allow them.
 */
@Composable
fun defaultMessageOptionsState(
    selectedMessage: Message,
    currentUser: User?,
    isInThread: Boolean,
    ownCapabilities: Set<String>,
): List<MessageOptionItemState> {
    val isOwn = selectedMessage.user.id == currentUser?.id
    return listOfNotNull(
        MessageOptionItemState("Reply", Reply(selectedMessage)).takeIf { "quote-message" in ownCapabilities },
        MessageOptionItemState("Copy message", Copy(selectedMessage)).takeIf { selectedMessage.text.isNotEmpty() },
        MessageOptionItemState("Edit message", Edit(selectedMessage)).takeIf { isOwn && "update-own-message" in ownCapabilities },
        MessageOptionItemState("Flag message", Flag(selectedMessage)).takeIf { !isOwn && "flag-message" in ownCapabilities },
        MessageOptionItemState("Delete message", Delete(selectedMessage)).takeIf { isOwn && "delete-own-message" in ownCapabilities },
    )
}
