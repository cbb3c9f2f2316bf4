/*
 * Gives the shared chat list view model this app's way of connecting the chat user and of
 * reporting the list's status to analytics.
 */
package com.evsara.golfapp.presentation.ui.chat.main

import app.analytics.AnalyticsEvent
import chat.ConnectedChatUser
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.chat.main.BaseChatMainViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ChatMainViewModel @Inject constructor(
    chatClientProvider: ChatClientProvider,
    private val connectChatUserUseCase: ConnectChatUserUseCase,
) : BaseChatMainViewModel(chatClientProvider) {

    /**
     * The base class gets its connected chat user here, and the use case's result, null included,
     * is returned as is.
     */
    override suspend fun awaitChatClient(): ConnectedChatUser? =
        connectChatUserUseCase()

    /**
     * Each call sends one ChatEvent.Main analytics event with the notification flag and the
     * conversation count.
     */
    override fun onChatStatusChanged(hasNotifications: Boolean, noOfConversations: Int) {
        trackEvent(AnalyticsEvent.ChatEvent.Main(hasNotifications = hasNotifications, noOfConversations = noOfConversations))
    }
}
