/*
 * Request body listing the integer ids of notifications to mark read, sent under
 * ReadNotifications.
 */
package com.evsara.shared.networkservice.api.notifications.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateReadNotificationsRequestDto(
    @Json(name = "ReadNotifications") val messagesReadIds: List<Int>
)
