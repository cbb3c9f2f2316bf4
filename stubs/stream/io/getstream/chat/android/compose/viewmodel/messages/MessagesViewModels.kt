// Stand-in for the Stream chat SDK 6.x message view models and their factory (stream-chat-android-compose,
// not served): the message list of one channel (or thread) from the in-memory chat, reloaded on every change
// and marked read while shown; the composer that sends, edits and replies; the attachments picker's visibility.
package io.getstream.chat.android.compose.viewmodel.messages

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.InMemoryChat
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.Flag
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.Resend
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import io.getstream.chat.android.ui.common.state.messages.list.MessagePosition
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageOptionsState
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageReactionsPickerState
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageReactionsState
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private fun String.typeAndId() = split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }

class MessageListViewModel(
    private val chatClient: ChatClient,
    private val cid: String,
    private val messageLimit: Int,
    private val deletedMessageVisibility: DeletedMessageVisibility,
) : ViewModel() {
    private val typeAndId = cid.typeAndId()
    var channel by mutableStateOf(Channel(id = typeAndId.second, type = typeAndId.first))
        private set
    var currentMessagesState by mutableStateOf(MessageListState())
        private set
    var messageMode by mutableStateOf<MessageMode>(MessageMode.Normal)
        private set
    var messageActions by mutableStateOf<Set<MessageAction>>(emptySet())
        private set
    val isInThread: Boolean get() = messageMode is MessageMode.MessageThread
    val isShowingOverlay: Boolean get() = currentMessagesState.selectedMessageState != null
    val connectionState: StateFlow<ConnectionState> get() = chatClient.connectionState
    private val currentUser = MutableStateFlow(chatClient.getCurrentUser())
    val user: StateFlow<User?> get() = currentUser
    /**
     * Always empty, unlike the library, which updates this list from typing events.
     */
    val typingUsers: List<User> get() = emptyList()
    private var unreadAtOpen: Int? = null

    init {
        viewModelScope.launch { InMemoryChat.changes.collect { load() } }
    }

    private fun load() {
        val me = chatClient.getCurrentUser().also { currentUser.value = it } ?: return
        val loaded = chatClient.queryChannel(typeAndId.first, typeAndId.second, QueryChannelRequest()).execute().getOrNull() ?: return
        channel = loaded
        val unread = unreadAtOpen ?: loaded.unreadCount.also { unreadAtOpen = it }
        val parentId = (messageMode as? MessageMode.MessageThread)?.parentMessage?.id
        // Keeps only the newest messageLimit messages and never pages further back, whereas the
        // library loads older messages as the user scrolls up.
        val messages = loaded.messages
            .filter { if (parentId == null) it.parentId == null else it.id == parentId || it.parentId == parentId }
            .filter { it.deletedAt == null || deletedMessageVisibility == DeletedMessageVisibility.ALWAYS_VISIBLE ||
                (deletedMessageVisibility == DeletedMessageVisibility.VISIBLE_FOR_CURRENT_USER && it.user.id == me.id) }
            .takeLast(messageLimit)
        currentMessagesState = currentMessagesState.copy(
            messageItems = itemsOf(messages, me),
            isLoading = false,
            parentMessageId = parentId,
            unreadCount = unread,
        )
        if (loaded.unreadCount > 0) chatClient.markRead(typeAndId.first, typeAndId.second).enqueue()
    }

    private fun itemsOf(messages: List<Message>, me: User): List<MessageListItemState> = buildList {
        messages.forEachIndexed { index, message ->
            val previous = messages.getOrNull(index - 1)
            val next = messages.getOrNull(index + 1)
            if (previous == null || !sameDay(previous, message)) add(DateSeparatorItemState(message.createdAt ?: java.util.Date()))
            val joinsPrevious = previous?.user?.id == message.user.id && sameDay(previous, message)
            val joinsNext = next?.user?.id == message.user.id && sameDay(message, next)
            val position = when {
                joinsPrevious && joinsNext -> MessagePosition.MIDDLE
                joinsNext -> MessagePosition.TOP
                joinsPrevious -> MessagePosition.BOTTOM
                else -> MessagePosition.NONE
            }
            add(MessageItemState(message, me, message.user.id == me.id, listOf(position), showMessageFooter = !joinsNext))
        }
    }

    private fun sameDay(a: Message, b: Message): Boolean {
        fun day(m: Message) = Calendar.getInstance().apply { time = m.createdAt ?: java.util.Date() }.let { it.get(Calendar.YEAR) * 400 + it.get(Calendar.DAY_OF_YEAR) }
        return day(a) == day(b)
    }

    fun getMessageById(messageId: String): Message? = channel.messages.firstOrNull { it.id == messageId }

    /**
     * Only opens the thread of parentMessageId when that message is loaded; unlike the library, it
     * neither loads nor scrolls to messageId.
     */
    fun scrollToMessage(messageId: String, parentMessageId: String?) {
        parentMessageId?.let { getMessageById(it) }?.let { openThread(it) }
    }

    private fun openThread(parent: Message) {
        messageMode = MessageMode.MessageThread(parent)
        load()
    }

    fun leaveThread() {
        messageMode = MessageMode.Normal
        load()
    }

    private fun select(message: Message?, state: (Message, Set<String>) -> io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageState) {
        currentMessagesState = currentMessagesState.copy(selectedMessageState = message?.let { state(it, channel.ownCapabilities) })
    }

    fun selectMessage(message: Message?) = select(message, ::SelectedMessageOptionsState)

    fun selectReactions(message: Message?) = select(message, ::SelectedMessageReactionsState)

    fun selectExtendedReactions(message: Message?) = select(message, ::SelectedMessageReactionsPickerState)

    fun removeOverlay() = select(null, ::SelectedMessageOptionsState)

    /** Delete and Flag wait for a confirmation (see [messageActions]); a reply or edit goes to the composer. */
    fun performMessageAction(messageAction: MessageAction) {
        removeOverlay()
        // Only Delete, Flag and Resend act here; unlike the library, React, ThreadReply, Copy, Pin
        // and the rest do nothing, so no reaction is sent and no thread opens from the menu.
        when (messageAction) {
            is Delete, is Flag -> messageActions = messageActions + messageAction
            is Resend -> chatClient.sendMessage(typeAndId.first, typeAndId.second, messageAction.message.copy(id = "")).enqueue()
            else -> Unit
        }
    }

    fun dismissMessageAction(messageAction: MessageAction) {
        messageActions = messageActions - messageAction
    }

    fun dismissAllMessageActions() {
        messageActions = emptySet()
    }

    fun deleteMessage(message: Message, hard: Boolean = false) {
        messageActions = messageActions.filterNot { it is Delete }.toSet()
        chatClient.deleteMessage(message.id, hard).enqueue()
    }

    fun flagMessage(message: Message, reason: String?, customData: Map<String, String>) {
        messageActions = messageActions.filterNot { it is Flag }.toSet()
        chatClient.flagMessage(message.id, reason, customData).enqueue()
    }
}

class MessageComposerViewModel(
    private val chatClient: ChatClient,
    private val cid: String,
) : ViewModel() {
    private val state = MutableStateFlow(MessageComposerState())
    val messageComposerState: StateFlow<MessageComposerState> get() = state
    private var messageMode: MessageMode = MessageMode.Normal

    fun setMessageInput(value: String) {
        // Only stores the text; unlike the library, it sends no typing events and offers no
        // mention or command suggestions.
        state.value = state.value.copy(inputValue = value)
    }

    fun setMessageMode(messageMode: MessageMode) {
        this.messageMode = messageMode
    }

    fun leaveThread() {
        messageMode = MessageMode.Normal
    }

    fun performMessageAction(messageAction: MessageAction) {
        when (messageAction) {
            is Reply -> state.value = state.value.copy(action = messageAction)
            is Edit -> state.value = state.value.copy(action = messageAction, inputValue = messageAction.message.text)
            else -> Unit
        }
    }

    fun dismissMessageActions() {
        state.value = state.value.copy(action = null, inputValue = "")
    }

    fun addSelectedAttachments(attachments: List<Attachment>) {
        state.value = state.value.copy(attachments = state.value.attachments + attachments)
    }

    /** The message that [sendMessage] sends for the current input. */
    fun buildNewMessage(message: String, attachments: List<Attachment> = state.value.attachments): Message = Message(
        cid = cid,
        text = message.trim(),
        parentId = (messageMode as? MessageMode.MessageThread)?.parentMessage?.id,
        attachments = attachments.toMutableList(),
        extraData = (state.value.action as? Reply)?.let { mapOf("quoted_message_id" to it.message.id) } ?: emptyMap(),
    )

    /** With an edit in progress, the edited message takes the new text instead. */
    fun sendMessage(message: Message) {
        val (type, id) = cid.typeAndId()
        val edit = state.value.action as? Edit
        if (edit != null) {
            chatClient.updateMessage(edit.message.copy(text = message.text)).enqueue()
        } else {
            chatClient.sendMessage(type, id, message).enqueue()
        }
        state.value = state.value.copy(inputValue = "", attachments = emptyList(), action = null)
    }
}

/**
 * Holds only whether the picker is shown; the library's view model also loads device images and
 * files and tracks which are selected.
 */
class AttachmentsPickerViewModel : ViewModel() {
    var isShowingAttachments by mutableStateOf(false)
        private set

    fun changeAttachmentState(showAttachments: Boolean) {
        isShowingAttachments = showAttachments
    }

    fun dismissAttachments() {
        isShowingAttachments = false
    }
}

class MessagesViewModelFactory(
    private val context: Context,
    private val channelId: String,
    private val messageId: String? = null,
    private val chatClient: ChatClient = ChatClient.instance(),
    private val messageLimit: Int = 30,
    private val enforceUniqueReactions: Boolean = true,
    private val showSystemMessages: Boolean = true,
    private val deletedMessageVisibility: DeletedMessageVisibility = DeletedMessageVisibility.ALWAYS_VISIBLE,
    private val messageFooterVisibility: MessageFooterVisibility = MessageFooterVisibility.WithTimeDifference(),
) : ViewModelProvider.Factory {
    /**
     * enforceUniqueReactions, showSystemMessages, messageFooterVisibility, messageId and context
     * are ignored, unlike the library: system messages are not filtered, and the footer shows
     * under the last message of each same-day run by one user whatever visibility was given.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(chatClient, channelId, messageLimit, deletedMessageVisibility)
        MessageComposerViewModel::class.java -> MessageComposerViewModel(chatClient, channelId)
        AttachmentsPickerViewModel::class.java -> AttachmentsPickerViewModel()
        else -> throw IllegalArgumentException("MessagesViewModelFactory can only create instances of the message view models")
    } as T
}
