// Stand-in for the Stream chat SDK 6.x message composer (stream-chat-android-compose, not served): a text field
// and a send button bound to the composer view model; a reply or edit in progress shows above with a cancel.
package io.getstream.chat.android.compose.ui.messages.composer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState

@Composable
fun MessageComposer(
    viewModel: MessageComposerViewModel,
    modifier: Modifier = Modifier,
    onSendMessage: (Message) -> Unit = { viewModel.sendMessage(it) },
    onAttachmentsClick: () -> Unit = {},
    onCancelAction: () -> Unit = { viewModel.dismissMessageActions() },
    integrations: @Composable RowScope.(MessageComposerState) -> Unit = {},
) {
    val state by viewModel.messageComposerState.collectAsState()
    Column(modifier.background(ChatTheme.colors.barsBackground)) {
        state.action?.let { action ->
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = (if (action is Edit) "Edit message: " else "Reply to: ") + action.message.text,
                    style = ChatTheme.typography.footnote,
                    color = ChatTheme.colors.textLowEmphasis,
                    modifier = Modifier.weight(1f),
                )
                Text("x", style = ChatTheme.typography.bodyBold, modifier = Modifier.clickable(onClick = onCancelAction).padding(8.dp))
            }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The default is empty and onAttachmentsClick is never called, whereas the library's
            // default integrations show attachment and command buttons.
            integrations(state)
            TextField(
                value = state.inputValue,
                onValueChange = viewModel::setMessageInput,
                placeholder = { Text("Send a message", style = ChatTheme.typography.body) },
                textStyle = ChatTheme.typography.body,
                modifier = Modifier.weight(1f),
            )
            val canSend = state.inputValue.isNotBlank() || state.attachments.isNotEmpty()
            Text(
                text = "Send",
                style = ChatTheme.typography.bodyBold,
                color = if (canSend) ChatTheme.colors.primaryAccent else ChatTheme.colors.disabled,
                modifier = Modifier
                    .clickable(enabled = canSend) { onSendMessage(viewModel.buildNewMessage(state.inputValue, state.attachments)) }
                    .padding(16.dp),
            )
        }
    }
}
