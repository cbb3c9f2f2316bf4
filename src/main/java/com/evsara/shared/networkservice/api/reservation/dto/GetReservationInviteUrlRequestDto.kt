/*
 * Wraps the single reservation id, which is written under the JSON key ReservationId.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReservationInviteUrlRequestDto(
    @Json(name = "ReservationId") val reservationId: Int
)
