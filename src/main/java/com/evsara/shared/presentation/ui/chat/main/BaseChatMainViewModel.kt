package com.evsara.shared.presentation.ui.chat.main

import androidx.lifecycle.LifecycleOwner
import chat.ConnectedChatUser
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat main screen's state: loading until the app's chat user is connected; [chatUser] stays
 * null when no chat user could be connected.
 */
data class ChatMainViewState(
    val isLoading: Boolean = true,
    val chatUser: ConnectedChatUser? = null,
)

/**
 * Connects the chat user when the screen is created (the app supplies the step) and reports the
 * loaded list's status once.
 */
abstract class BaseChatMainViewModel(
    protected val chatClientProvider: ChatClientProvider,
) : BaseSharedViewModel() {

    private val viewState = MutableStateFlow(ChatMainViewState())

    fun getViewState(): StateFlow<ChatMainViewState> = viewState

    protected abstract suspend fun awaitChatClient(): ConnectedChatUser?

    protected abstract fun onChatStatusChanged(hasNotifications: Boolean, noOfConversations: Int)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        runSafely(onError = { viewState.value = ChatMainViewState(isLoading = false); false }) {
            viewState.value = ChatMainViewState(isLoading = false, chatUser = awaitChatClient())
        }
    }

    fun onChannelsLoaded(noOfConversations: Int) {
        val unreadMessages = viewState.value.chatUser?.unreadMessages ?: 0
        onChatStatusChanged(hasNotifications = unreadMessages > 0, noOfConversations = noOfConversations)
    }
}
