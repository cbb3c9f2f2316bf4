/*
 * Request body carrying only the maximum number of notifications, sent as MaxCount.
 */
package com.evsara.shared.networkservice.api.notifications.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsRequestDto(
    @Json(name = "MaxCount") val maxCount: Int
)
