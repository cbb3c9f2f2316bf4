/*
 * Connects the current customer to the chat client, but only when the facility reports that chat
 * is available. It builds a chat user from the customer's account info and lets the provider fetch
 * a token through the integration repository. Once connected, it starts a push-token sync without
 * waiting for it and returns the connected user, or null when chat is off.
 */
package com.evsara.golfapp.presentation.usecase.chat

import chat.ChatUser
import chat.ConnectedChatUser
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.golfapp.repository.integration.IntegrationRepository
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.repository.account.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ConnectChatUserUseCase @Inject internal constructor(
    private val facilityRepository: FacilityRepository,
    private val accountRepository: AccountRepository,
    private val integrationRepository: IntegrationRepository,
    private val chatClientProvider: ChatClientProvider,
    private val syncChatPushNotificationsTokenUseCase: SyncChatPushNotificationsTokenUseCase
) {
    suspend operator fun invoke(): ConnectedChatUser? {
        // Returning null here skips every account and chat call, and callers read null as meaning
        // no chat connection was made.
        if (!facilityRepository.isChatAvailable()) return null

        val customerInfo = accountRepository.getCustomerInfo(false)
        val user = ChatUser(
            id = customerInfo.guid,
            name = customerInfo.fullName,
            imageUrl = customerInfo.profilePictureUrl
        )

        // The token fetch is passed as a lambda, so the provider decides when it runs.
        val connectedUser = chatClientProvider.connect(user) {
            integrationRepository.getChatUserToken()
        }

        syncPushToken()

        return connectedUser
    }

    // Runs in its own scope so the caller does not wait for the token sync
    private fun syncPushToken() {
        // The empty handler absorbs any exception from the sync, so a failed sync cannot reach the
        // caller or change the returned user.
        CoroutineScope(SupervisorJob() + CoroutineExceptionHandler { _, _ -> }).launch {
            syncChatPushNotificationsTokenUseCase.execute()
        }
    }
}
