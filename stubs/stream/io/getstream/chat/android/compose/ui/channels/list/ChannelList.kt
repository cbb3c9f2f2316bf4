// Stand-in for the Stream chat SDK 6.x channel list (stream-chat-android-compose, not served): the view
// model's channels as rows of avatar, name, last message and unread count.
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.compose.ui.components.avatar.ChannelAvatar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * By default the loading and empty states draw nothing here, unlike the SDK list, which shows a
 * loading indicator and an empty-state message; there is also no paging when the end of the list
 * is reached.
 */
@Composable
fun ChannelList(
    viewModel: ChannelListViewModel,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    onChannelClick: (Channel) -> Unit = {},
    onChannelLongClick: (Channel) -> Unit = { viewModel.selectChannel(it) },
    loadingContent: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    channelContent: @Composable (ItemState.ChannelItemState) -> Unit = { item ->
        val user by viewModel.user.collectAsState()
        ChannelItem(item, user, onChannelClick, onChannelLongClick)
    },
) {
    val state = viewModel.channelsState
    Box(modifier.fillMaxSize()) {
        when {
            state.isLoading -> loadingContent()
            state.channelItems.isEmpty() -> emptyContent()
            else -> LazyColumn(contentPadding = contentPadding) {
                items(state.channelItems.filterIsInstance<ItemState.ChannelItemState>(), key = { it.channel.cid }) { channelContent(it) }
            }
        }
    }
}

/**
 * The row shows no last-message time, read state or muted icon, which the SDK channel item shows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChannelItem(
    channelItem: ItemState.ChannelItemState,
    currentUser: User?,
    onChannelClick: (Channel) -> Unit,
    onChannelLongClick: (Channel) -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: @Composable RowScope.(ItemState.ChannelItemState) -> Unit = {
        ChannelAvatar(
            channel = it.channel,
            currentUser = currentUser,
            modifier = Modifier.padding(ChatTheme.dimens.channelItemHorizontalPadding).size(ChatTheme.dimens.channelAvatarSize),
        )
    },
) {
    val channel = channelItem.channel
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(onClick = { onChannelClick(channel) }, onLongClick = { onChannelLongClick(channel) })
            .padding(vertical = ChatTheme.dimens.channelItemVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingContent(channelItem)
        Column(Modifier.weight(1f)) {
            Text(
                text = ChatTheme.channelNameFormatter.formatChannelName(channel, currentUser),
                style = ChatTheme.typography.bodyBold,
                color = ChatTheme.colors.textHighEmphasis,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = channel.messages.lastOrNull { it.deletedAt == null }?.text.orEmpty(),
                style = ChatTheme.typography.body,
                color = ChatTheme.colors.textLowEmphasis,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (channel.unreadCount > 0) {
            Text(
                text = channel.unreadCount.toString(),
                style = ChatTheme.typography.captionBold,
                color = ChatTheme.colors.barsBackground,
                modifier = Modifier.padding(horizontal = 8.dp).background(ChatTheme.colors.errorAccent, CircleShape).padding(horizontal = 6.dp),
            )
        }
    }
}
