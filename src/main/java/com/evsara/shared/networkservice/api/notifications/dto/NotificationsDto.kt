/*
 * Wraps the notification list with its total and unread counts; every field is nullable, and keys
 * must match the @Json names exactly as spelled.
 */
package com.evsara.shared.networkservice.api.notifications.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsDto(
    @Json(name = "TotalMesssageCount") val totalCount: Int?,
    @Json(name = "UnreadMessagesCount") val unreadCount: Int?,
    @Json(name = "Messages") val messages: List<NotificationDto>?
)
