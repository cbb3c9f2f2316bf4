/*
 * Suspend calls to register a chat user by push token, read its token and unread count, and build
 * a share link for a feed item.
 */
package com.evsara.golfapp.repository.integration

import app.marketing.GenerateFeedItemShareUrlRequest

/**
 * Calls to the backend's integrations: the chat user and its token, and feed share links.
 */
interface IntegrationRepository {

    suspend fun registerChatUser(pushToken: String)

    suspend fun getChatUserToken(): String

    suspend fun getUnreadChatMessageCount(): Int

    suspend fun generateFeedItemShareUrl(request: GenerateFeedItemShareUrlRequest): String?
}
