/*
 * Renders one Stream chat channel as a screen with a header, a message list and a composer, plus
 * the menus, dialogs and attachments picker that open over the list. MessagesScreen builds one
 * MessagesViewModelFactory and gets three view models from it: a MessageListViewModel for the
 * list, a MessageComposerViewModel for the composer and an AttachmentsPickerViewModel for the
 * picker. It links them through thread mode, back handling and message actions, then passes the
 * header state and two composable slots to MessagesLayout. MessagesLayout places them in a
 * ScrollableToolbarScreen, and ChannelAvatarLayout draws the header's trailing avatar.
 */
package com.evsara.shared.presentation.ui.chat.messages

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evsara.shared.presentation.ui.chat.common.views.ChatThemeWrapper
import com.evsara.shared.presentation.ui.chat.messages.utils.CustomChannelAvatarUtils
import com.evsara.shared.presentation.ui.chat.messages.utils.CustomChannelNameFormatter
import com.evsara.shared.presentation.ui.chat.messages.views.AttachmentsPickerMenu
import com.evsara.shared.presentation.ui.chat.messages.views.MessageDialogs
import com.evsara.shared.presentation.ui.chat.messages.views.MessageItemLeadingContent
import com.evsara.shared.presentation.ui.chat.messages.views.MessageModerationDialog
import com.evsara.shared.presentation.ui.chat.messages.views.MessageMenus
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResultType
import io.getstream.chat.android.compose.ui.components.avatar.ChannelAvatar
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposer
import io.getstream.chat.android.compose.ui.messages.header.MessageListHeader
import io.getstream.chat.android.compose.ui.messages.list.MessageContainer
import io.getstream.chat.android.compose.ui.messages.list.MessageItem
import io.getstream.chat.android.compose.ui.messages.list.MessageList
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.util.rememberMessageListState
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSortingByCount
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility

/**
 * Handed to MessagesViewModelFactory as messageLimit, which sets how many messages the list view
 * model asks for in each load.
 */
private const val MESSAGE_LIMIT = 30
/**
 * Read only as isTopBarPinned = !TOOLBAR_SCROLL_ENABLED, so while it is false the header stays
 * pinned and does not scroll away.
 */
private const val TOOLBAR_SCROLL_ENABLED = false

/**
 * channelId is the bare id, and the factory below adds the "messaging:" type to it. Each callback
 * is optional and does nothing when null, except onBack, which runs only when there is no picker,
 * overlay or thread left to close.
 */
@Composable
fun MessagesScreen(
    channelId: String,
    onUserClick: ((String) -> Unit)? = null,
    onChannelClick: ((String) -> Unit)? = null,
    onUnreadCountChange: ((Int) -> Unit)? = null,
    onBack: () -> Unit
) {

    // This is the context outside ChatThemeWrapper, used only to build the name formatter.
    val context = LocalContext.current

    // remember has no keys, so the formatter is built once and keeps the context from the first
    // composition.
    val customChannelNameFormatter = remember {
        CustomChannelNameFormatter(context)
    }

    // Everything below is composed inside the wrapper, which receives the formatter. Stream
    // components such as MessageList and MessageListHeader read ChatTheme values, so they need to
    // be inside it.
    ChatThemeWrapper(customChannelNameFormatter) {

        // This shadows the outer context and is the one the factory gets.
        val context = LocalContext.current

        // The ViewModel factory handles loading the message list and message composer for a given channel.
        val factory = MessagesViewModelFactory(
            context = context,
            channelId = "messaging:$channelId",
            messageId = null,
            chatClient = ChatClient.instance(),
            messageLimit = MESSAGE_LIMIT,
            enforceUniqueReactions = true,
            showSystemMessages = true,
            deletedMessageVisibility = DeletedMessageVisibility.ALWAYS_VISIBLE,
            messageFooterVisibility = MessageFooterVisibility.WithTimeDifference()
        )

        // viewModel() stores one instance per type in the current ViewModelStoreOwner. The factory
        // is rebuilt on every recomposition but is used only when an instance does not exist yet.
        // So all three view models outlive recomposition and come from the same channel settings.
        val channelViewModel: MessageListViewModel = viewModel(factory = factory)
        // A MessageComposerViewModel despite the variable name. It is the composer's view model
        // throughout this file.
        val attachmentViewModel: MessageComposerViewModel = viewModel(factory = factory)
        // An AttachmentsPickerViewModel. It only controls whether the attachments picker is
        // showing.
        val messageListViewModel: AttachmentsPickerViewModel = viewModel(factory = factory)

        // Keeps the composer in thread mode while a thread is open
        val messageMode = channelViewModel.messageMode
        // Runs on every recomposition and pushes only thread mode. The composer goes back to
        // normal mode only through the leaveThread calls in the back handler.
        if (messageMode is MessageMode.MessageThread) {
            attachmentViewModel.setMessageMode(messageMode)
        }

        // Back closes the attachments picker, the overlay or the thread before leaving the screen
        BackHandler(enabled = true) {
            // Both flags are read when back is pressed, not when the handler is composed, so they
            // reflect the current state.
            val isInThread = channelViewModel.isInThread
            val isShowingOverlay = channelViewModel.isShowingOverlay

            // The branch order sets what one press closes. For example, with the picker open
            // inside a thread, the first press hides the picker, the second leaves the thread and
            // the third calls onBack.
            when {
                // The open picker wins over everything else and is simply hidden.
                messageListViewModel.isShowingAttachments -> messageListViewModel.changeAttachmentState(false)
                // Clearing the selected message closes the overlay that a long press opened.
                isShowingOverlay -> channelViewModel.selectMessage(null)
                isInThread -> {
                    // Both view models leave the thread, so the list and composer return to the
                    // channel together.
                    channelViewModel.leaveThread()
                    attachmentViewModel.leaveThread()
                }
                else -> onBack()
            }
        }

        // collectAsState makes the screen recompose when the connection state changes, and the
        // header shows it.
        val connectionState by channelViewModel.connectionState.collectAsState()
        // This may be null, and it is passed on as nullable to the header and the avatar.
        val currentUser by channelViewModel.user.collectAsState()

        // Reports the current unread count to the caller
        onUnreadCountChange?.let {
            // Keyed on the unread count, so the count is reported when the screen enters
            // composition and again whenever it changes.
            LaunchedEffect(channelViewModel.currentMessagesState.unreadCount) {
                // The count is read again when the effect runs, so the value reported is the one
                // for the current key.
                it(channelViewModel.currentMessagesState.unreadCount)
            }
        }

        // channel and typingUsers are plain reads from the list view model that feed the header.
        // members holds the typing users, not the channel's members.
        val channel = channelViewModel.channel
        val members = channelViewModel.typingUsers

        // Keyed on onChannelClick, so the lambda changes only when the caller passes a new
        // callback. It reduces the Channel to its id, or does nothing when no callback was given.
        val onChannelSelected: (Channel) -> Unit = remember(onChannelClick) {
            { selectedChannel ->
                onChannelClick?.invoke(selectedChannel.id)
            }
        }

        // The footer's composer sends through the composer view model. Its cancel action clears
        // pending actions on both the list and composer view models, so neither is left holding a
        // stale edit or reply.
        MessagesLayout(
            connectionState = connectionState,
            user = currentUser,
            channel = channel,
            members = members,
            messageMode = messageMode,
            onBack = onBack,
            onChannelClick = onChannelSelected,

            footer = {
                val attachmentsViewModel: MessageComposerViewModel = attachmentViewModel

                // The attachments button has no action on this screen
                val onAttachmentsClick: () -> Unit = remember(messageListViewModel) { {} }

                MessageComposer(
                    viewModel = attachmentsViewModel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterHorizontally)
                        .imePadding(),
                    onSendMessage = { message -> attachmentsViewModel.sendMessage(message) },
                    onAttachmentsClick = onAttachmentsClick,
                    onCancelAction = {
                        channelViewModel.dismissAllMessageActions()
                        attachmentViewModel.dismissMessageActions()
                    },
                    integrations = {
                        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
                    }
                )
            },

            content = messagesContent@{ paddingValues ->

                val currentState = channelViewModel.currentMessagesState

                // The lazy list state is taken for currentState.parentMessageId, the value that
                // identifies an open thread. A long press selects the message and opens the
                // overlay that back closes. Reaction taps select reactions, and quoted-message
                // taps scroll to the quoted message. dateSeparatorContent is empty, so date
                // separators draw nothing.
                MessageList(
                    viewModel = channelViewModel,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ChatTheme.colors.appBackground)
                        .padding(paddingValues),
                    messagesLazyListState = rememberMessageListState(parentMessageId = currentState.parentMessageId),
                    onMediaGalleryPreviewResult = { result ->
                        if (result != null) {
                            // result is null when the gallery closes without an action. Only QUOTE
                            // and SHOW_IN_CHAT do anything.
                            when (result.resultType) {
                                MediaGalleryPreviewResultType.QUOTE -> {
                                    // The lookup returns null when the message is not among those
                                    // loaded, and then no reply is started.
                                    val message = channelViewModel.getMessageById(result.messageId)
                                    if (message != null) {
                                        // The Reply action goes to the composer, which then shows
                                        // the message as the one being quoted.
                                        attachmentViewModel.performMessageAction(Reply(message))
                                    }
                                }
                                MediaGalleryPreviewResultType.SHOW_IN_CHAT -> {
                                    // parentMessageId is passed along, so a message inside a
                                    // thread can be scrolled to as well.
                                    channelViewModel.scrollToMessage(
                                        messageId = result.messageId,
                                        parentMessageId = result.parentMessageId
                                    )
                                }
                                else -> Unit
                            }
                        }
                    },
                    itemContent = { messageListItem ->
                        val onLongItemClick: (Message) -> Unit = { message ->
                            channelViewModel.selectMessage(message)
                        }
                        val onReactionsClick: (Message) -> Unit = { message ->
                            channelViewModel.selectReactions(message)
                        }
                        val onQuotedMessageClick: (Message) -> Unit = { message ->
                            channelViewModel.scrollToMessage(
                                messageId = message.id,
                                parentMessageId = message.parentId
                            )
                        }

                        MessageContainer(
                            messageListItemState = messageListItem,
                            reactionSorting = ReactionSortingByCount,
                            onLongItemClick = onLongItemClick,
                            onReactionsClick = onReactionsClick,
                            onQuotedMessageClick = onQuotedMessageClick,
                            dateSeparatorContent = { },
                            messageItemContent = { messageItem ->
                                MessageItem(
                                    messageItem = messageItem,
                                    reactionSorting = ReactionSortingByCount,
                                    onLongItemClick = onLongItemClick,
                                    onReactionsClick = onReactionsClick,
                                    onQuotedMessageClick = onQuotedMessageClick,
                                    leadingContent = { itemState ->
                                        MessageItemLeadingContent(itemState) {
                                            // Tapping the author avatar reports that message's
                                            // user id, or does nothing without onUserClick.
                                            onUserClick?.invoke(itemState.message.user.id)
                                        }
                                    }
                                )
                            }
                        )
                    }
                )

                // The Box gets the same padding as the list, so the menus and dialogs it holds are
                // placed within the area the list uses.
                Box(
                    modifier = Modifier.padding(paddingValues)
                ) {

                    // Receives both view models, so an action chosen from the selected message's
                    // menu can reach the list and the composer.
                    MessageMenus(
                        listViewModel = channelViewModel,
                        composerViewModel = attachmentViewModel
                    )

                    // AttachmentsPickerMenu is a ColumnScope extension, so it is called on the
                    // content lambda's receiver through the messagesContent label.
                    this@messagesContent.AttachmentsPickerMenu(
                        attachmentsPickerViewModel = messageListViewModel,
                        composerViewModel = attachmentViewModel
                    )

                    // Also receives both view models, like MessageMenus.
                    MessageModerationDialog(
                        listViewModel = channelViewModel,
                        composerViewModel = attachmentViewModel
                    )

                    // Needs only the list view model.
                    MessageDialogs(
                        listViewModel = channelViewModel
                    )
                }
            }
        )
    }
}

/**
 * Holds no state. The header is built from the values passed in, and the composer and list come in
 * as the footer and content slots, each wrapped in a Column.
 */
@Composable
private fun MessagesLayout(
    connectionState: ConnectionState,
    user: User?,
    channel: Channel,
    members: List<User>,
    messageMode: MessageMode,
    onBack: () -> Unit,
    onChannelClick: (Channel) -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.(PaddingValues) -> Unit
) {
    // The header's back arrow goes through the activity's OnBackPressedDispatcher when there is
    // one. That dispatcher runs the always-enabled BackHandler above, so the arrow closes the
    // picker, overlay or thread first. onBack is called directly only when no dispatcher owner
    // exists.
    ScrollableToolbarScreen(
        modifier = Modifier.imePadding(),

        topBar = { _ ->

            val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

            MessageListHeader(
                channel = channel,
                currentUser = user,
                connectionState = connectionState,
                modifier = Modifier.height(56.dp),
                typingUsers = members,
                messageMode = messageMode,
                onBackPressed = { if (backDispatcher != null) backDispatcher.onBackPressed() else onBack() },
                onHeaderTitleClick = onChannelClick,
                trailingContent = {
                    ChannelAvatarLayout(
                        channel = channel,
                        user = user,
                        onChannelClick = onChannelClick
                    )
                }
            )
        },

        bottomBar = { Column { footer() } },
        isTopBarPinned = !TOOLBAR_SCROLL_ENABLED,
        content = { paddingValues ->
            Column { content(paddingValues) }
        }
    )
}

/**
 * Shows the channel avatar as the header's trailing content and forwards taps as channel clicks.
 */
@Composable
private fun ChannelAvatarLayout(
    channel: Channel,
    user: User?,
    onChannelClick: (Channel) -> Unit
) {

    // Channel copy whose members drive the avatar
    val avatarChannel = remember(channel.members, user) {
        // copy leaves the caller's channel unchanged and only replaces members with the result of
        // getAvatarMembers. It is rebuilt only when the channel's members or the user change.
        channel.copy(
            members = CustomChannelAvatarUtils.getAvatarMembers(channel, user)
        )
    }

    // Drawn at 40dp with the channel name as its content description.
    ChannelAvatar(
        channel = avatarChannel,
        currentUser = user,
        modifier = Modifier.size(40.dp),
        contentDescription = channel.name,
        onClick = remember(onChannelClick, channel) {
            {
                // Passes the original channel, not the copy with replaced members.
                onChannelClick(channel)
            }
        }
    )
}

/**
 * Studio preview of the screen with an empty channel id, which becomes the cid "messaging:".
 */
@Preview
@Composable
private fun MessagesPreview() {

    // Uses the wrapper without a formatter, and MessagesScreen then adds its own wrapper inside
    // this one.
    ChatThemeWrapper {

        // onBack is a no-op, so in the preview the final back press does nothing.
        MessagesScreen(
            channelId = "",
            onBack = {}
        )
    }
}
