// Stand-in for the Stream chat SDK 6.x message list (stream-chat-android-compose, not served): the view model's
// items, newest at the bottom, as date separators and message bubbles with the given item content.
package io.getstream.chat.android.compose.ui.messages.list

import android.text.format.DateUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.util.rememberMessageListState
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.models.ReactionSortingByCount
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Unlike the library, the default item content wires only a long press, to selectMessage, and not
 * taps on reactions or threads; onMediaGalleryPreviewResult is never called.
 */
@Composable
fun MessageList(
    viewModel: MessageListViewModel,
    modifier: Modifier = Modifier,
    messagesLazyListState: LazyListState = rememberMessageListState(viewModel.currentMessagesState.parentMessageId),
    onMediaGalleryPreviewResult: (MediaGalleryPreviewResult?) -> Unit = {},
    itemContent: @Composable (MessageListItemState) -> Unit = { item ->
        MessageContainer(
            messageListItemState = item,
            onLongItemClick = { viewModel.selectMessage(it) },
        )
    },
) {
    val items = viewModel.currentMessagesState.messageItems
    // Jumps to the last item whenever the item count changes, however far the user has scrolled,
    // and nothing loads older messages when the top is reached, unlike the library.
    LaunchedEffect(items.size) { if (items.isNotEmpty()) messagesLazyListState.scrollToItem(items.lastIndex) }
    LazyColumn(modifier = modifier, state = messagesLazyListState, verticalArrangement = Arrangement.Bottom) {
        items(items) { itemContent(it) }
    }
}

@Composable
fun MessageContainer(
    messageListItemState: MessageListItemState,
    reactionSorting: ReactionSorting = ReactionSortingByCount,
    onLongItemClick: (Message) -> Unit = {},
    onReactionsClick: (Message) -> Unit = {},
    onQuotedMessageClick: (Message) -> Unit = {},
    dateSeparatorContent: @Composable (DateSeparatorItemState) -> Unit = { DefaultMessageDateSeparatorContent(it) },
    messageItemContent: @Composable (MessageItemState) -> Unit = {
        MessageItem(it, reactionSorting, onLongItemClick, onReactionsClick, onQuotedMessageClick)
    },
) {
    when (messageListItemState) {
        is DateSeparatorItemState -> dateSeparatorContent(messageListItemState)
        is MessageItemState -> messageItemContent(messageListItemState)
    }
}

@Composable
private fun DefaultMessageDateSeparatorContent(dateSeparator: DateSeparatorItemState) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = DateUtils.getRelativeTimeSpanString(dateSeparator.date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString(),
            style = ChatTheme.typography.body,
            color = ChatTheme.colors.barsBackground,
            modifier = Modifier.padding(8.dp).background(ChatTheme.colors.overlayDark, RoundedCornerShape(16.dp)).padding(horizontal = 16.dp, vertical = 2.dp),
        )
    }
}

/**
 * Shows only the text and a footer, with no avatar, attachments, reactions or quoted message as in
 * the library, so reactionSorting, onReactionsClick and onQuotedMessageClick are never used and a
 * tap does nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageItem(
    messageItem: MessageItemState,
    reactionSorting: ReactionSorting = ReactionSortingByCount,
    onLongItemClick: (Message) -> Unit = {},
    onReactionsClick: (Message) -> Unit = {},
    onQuotedMessageClick: (Message) -> Unit = {},
    leadingContent: @Composable RowScope.(MessageItemState) -> Unit = {},
) {
    val message = messageItem.message
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = if (messageItem.isMine) Arrangement.End else Arrangement.Start,
    ) {
        if (!messageItem.isMine) leadingContent(messageItem)
        Column(
            modifier = Modifier
                .background(
                    when {
                        message.deletedAt != null -> ChatTheme.colors.deletedMessagesBackground
                        messageItem.isMine -> ChatTheme.colors.ownMessagesBackground
                        else -> ChatTheme.colors.otherMessagesBackground
                    },
                    RoundedCornerShape(16.dp),
                )
                .combinedClickable(onClick = {}, onLongClick = { onLongItemClick(message) })
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            Text(
                text = if (message.deletedAt != null) "Message deleted" else message.text,
                style = if (message.deletedAt != null) ChatTheme.typography.bodyItalic else ChatTheme.typography.body,
                color = ChatTheme.colors.textHighEmphasis,
            )
            if (messageItem.showMessageFooter) {
                Text(
                    text = (if (messageItem.isMine) "" else message.user.name + " · ") +
                        (message.createdAt?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) } ?: ""),
                    style = ChatTheme.typography.footnote,
                    color = ChatTheme.colors.textLowEmphasis,
                )
            }
        }
        if (messageItem.isMine) leadingContent(messageItem)
    }
}
