/*
 * Registers the customer with the chat backend using their push token. It then returns a
 * ConnectedChatUser built from the stored username, or the customer guid, plus the current unread
 * message count.
 */
package com.evsara.golfapp.presentation.usecase.chat

import chat.ConnectedChatUser
import com.evsara.golfapp.presentation.usecase.account.GetPushNotificationsTokenUseCase
import com.evsara.golfapp.repository.integration.IntegrationRepository
import com.evsara.shared.repository.account.AccountRepository
import javax.inject.Inject
import timber.log.Timber

class RegisterChatUserUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val integrationRepository: IntegrationRepository,
    private val getPushNotificationsTokenUseCase: GetPushNotificationsTokenUseCase
) {
    suspend operator fun invoke(): ConnectedChatUser {
        // If fetching the push token throws, the error is logged and an empty string is registered
        // instead, so registration still goes ahead.
        val pushToken = try {
            getPushNotificationsTokenUseCase()
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }

        integrationRepository.registerChatUser(pushToken)

        // Falls back to the customer guid when no username is stored
        val customerGuid = accountRepository.getUsername()
            ?: accountRepository.getCustomerInfo(false).guid
        // Read only after registerChatUser has returned.
        val unreadCount = integrationRepository.getUnreadChatMessageCount()

        return ConnectedChatUser(
            id = customerGuid,
            unreadMessages = unreadCount
        )
    }
}
