/*
 * Each call hops to the IO dispatcher, sends one ChatApi request and unwraps the response with
 * process or processNullable, then fills in or rejects missing fields before returning.
 */
package com.evsara.golfapp.repository.integration

import app.chat3.ChatApi
import app.marketing.GenerateFeedItemShareUrlRequest
import app.network.feed.toGenerateFeedShareUrlRequestDto
import com.evsara.golfapp.networkservice.integration.dto.RegisterChatUserRequestDto
import com.evsara.golfapp.storage.config.ConfigRepository
import com.evsara.golfapp.storage.session.SessionDataStore
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.networkservice.common.models.processNullable
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Chat and share-link calls through ChatApi. The session and config stores are the factory's
 * arguments; no call here needs them.
 */
class IntegrationRepositoryImplementation @Inject constructor(
    private val chatApi: ChatApi,
    private val sessionDataStore: SessionDataStore,
    private val configDataStore: ConfigRepository,
    private val dispatcherProvider: DispatcherProvider,
) : IntegrationRepository {

    override suspend fun registerChatUser(pushToken: String) {
        withContext(dispatcherProvider.io) {
            // The unwrapped response is discarded, so the call only returns or throws.
            chatApi.registerChatUser(RegisterChatUserRequestDto(pushToken)).processNullable()
        }
    }

    override suspend fun getChatUserToken(): String =
        withContext(dispatcherProvider.io) {
            // A response without a token throws IllegalStateException with this message instead of
            // returning an empty token.
            chatApi.getChatToken().process().token ?: error("Unable to obtain the chat token")
        }

    override suspend fun getUnreadChatMessageCount(): Int =
        withContext(dispatcherProvider.io) {
            // A missing count reads as 0 unread messages.
            chatApi.getUnreadMessages().process().unreadCount ?: 0
        }

    override suspend fun generateFeedItemShareUrl(request: GenerateFeedItemShareUrlRequest): String? =
        withContext(dispatcherProvider.io) {
            // A missing url passes through as null, so callers must handle getting no link.
            chatApi.generateFeedShareUrl(request.toGenerateFeedShareUrlRequestDto()).process().url
        }
}
