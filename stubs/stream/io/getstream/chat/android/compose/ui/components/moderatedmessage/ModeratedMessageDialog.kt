// Stand-in for the Stream chat SDK 6.x moderation dialog (stream-chat-android-compose, not served): send
// anyway, edit or delete a message that moderation bounced.
package io.getstream.chat.android.compose.ui.components.moderatedmessage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.list.DeleteMessage
import io.getstream.chat.android.ui.common.state.messages.list.EditMessage
import io.getstream.chat.android.ui.common.state.messages.list.ModeratedMessageOption
import io.getstream.chat.android.ui.common.state.messages.list.SendAnyway

/**
 * Shows a dialog with a fixed title and three fixed rows: Send anyway, Edit message and Delete
 * message. Tapping a row passes the message and that row's option to onDialogOptionInteraction,
 * then calls onDismissRequest.
 */
@Composable
fun ModeratedMessageDialog(
    message: Message,
    onDismissRequest: () -> Unit,
    onDialogOptionInteraction: (message: Message, option: ModeratedMessageOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Column(modifier) {
            Text("Message was blocked by moderation policies", style = ChatTheme.typography.title3Bold, modifier = Modifier.padding(16.dp))
            listOf("Send anyway" to SendAnyway, "Edit message" to EditMessage, "Delete message" to DeleteMessage).forEach { (title, option) ->
                Text(
                    text = title,
                    style = ChatTheme.typography.body,
                    modifier = Modifier.fillMaxWidth().clickable { onDialogOptionInteraction(message, option); onDismissRequest() }.padding(16.dp),
                )
            }
        }
    }
}
