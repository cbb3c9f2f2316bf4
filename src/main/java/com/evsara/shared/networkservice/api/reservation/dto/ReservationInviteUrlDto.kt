package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This data class holds the invite URL of a reservation.
 */
@JsonClass(generateAdapter = true)
data class ReservationInviteUrlDto(
    @Json(name = "Url") val url: String?,
)
