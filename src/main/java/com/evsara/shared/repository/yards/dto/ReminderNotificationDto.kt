/*
 * Moshi-mapped reminder payload: time, title and message are required, while repeatInterval and
 * its time-unit code may be null or absent.
 */
package com.evsara.shared.repository.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderNotificationDto(
    @Json(name = "time") val time: Long,
    @Json(name = "repeatInterval") val repeatInterval: Long?,
    @Json(name = "repeatIntervalTimeUnit") val repeatIntervalTimeUnit: Int?,
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String
)
