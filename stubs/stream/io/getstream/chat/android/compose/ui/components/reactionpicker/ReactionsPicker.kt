// Stand-in for the Stream chat SDK 6.x reaction picker (stream-chat-android-compose, not served): the theme's
// reaction icons in a row.
package io.getstream.chat.android.compose.ui.components.reactionpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.React

/**
 * onDismiss is never called here, while the SDK picker, shown as a menu, calls it when dismissed.
 */
@Composable
fun ReactionsPicker(
    message: Message,
    onMessageAction: (MessageAction) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    Row(modifier.background(ChatTheme.colors.barsBackground).padding(8.dp)) {
        ChatTheme.reactionIconFactory.createReactionIcons().forEach { (type, icon) ->
            Image(
                painter = icon.painter,
                contentDescription = type,
                modifier = Modifier.size(40.dp).padding(4.dp).clickable { onMessageAction(React(type, message)) },
            )
        }
    }
}
