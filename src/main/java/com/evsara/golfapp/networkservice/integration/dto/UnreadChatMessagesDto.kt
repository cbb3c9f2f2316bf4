/*
 * Response body with an unread message count that may be absent or null.
 */
package com.evsara.golfapp.networkservice.integration.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnreadChatMessagesDto(
    @Json(name = "UnreadCount")
    val unreadCount: Int?
)
