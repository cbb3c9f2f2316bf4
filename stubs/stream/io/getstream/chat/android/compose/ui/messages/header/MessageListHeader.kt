// Stand-in for the Stream chat SDK 6.x message list header (stream-chat-android-compose, not served): back
// button, channel name with member count or connection state, and the trailing content.
package io.getstream.chat.android.compose.ui.messages.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.MessageMode

/**
 * typingUsers is ignored and the default trailingContent is empty, whereas the library shows who
 * is typing in place of the subtitle and the channel avatar at the end.
 */
@Composable
fun MessageListHeader(
    channel: Channel,
    currentUser: User?,
    modifier: Modifier = Modifier,
    typingUsers: List<User> = emptyList(),
    messageMode: MessageMode = MessageMode.Normal,
    connectionState: ConnectionState = ConnectionState.Connected,
    onBackPressed: () -> Unit = {},
    onHeaderTitleClick: (Channel) -> Unit = {},
    trailingContent: @Composable RowScope.() -> Unit = {},
) {
    Row(modifier.fillMaxWidth().background(ChatTheme.colors.barsBackground), verticalAlignment = Alignment.CenterVertically) {
        Text("<", style = ChatTheme.typography.title3Bold, modifier = Modifier.clickable(onClick = onBackPressed).padding(16.dp))
        Column(Modifier.weight(1f).clickable { onHeaderTitleClick(channel) }, horizontalAlignment = Alignment.CenterHorizontally) {
            val title = if (messageMode is MessageMode.MessageThread) "Thread reply" else ChatTheme.channelNameFormatter.formatChannelName(channel, currentUser)
            Text(title, style = ChatTheme.typography.title3Bold, color = ChatTheme.colors.textHighEmphasis, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val subtitle = when (connectionState) {
                ConnectionState.Connected -> "${channel.memberCount} members"
                ConnectionState.Connecting -> "Waiting for network"
                ConnectionState.Offline -> "Offline"
            }
            Text(subtitle, style = ChatTheme.typography.footnote, color = ChatTheme.colors.textLowEmphasis)
        }
        trailingContent()
    }
}
