package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This data class is used to send a request to the backend to release a reservation.
 */
@JsonClass(generateAdapter = true)
data class ReleaseReservationRequestDto(
    @Json(name = "ReservationId") val reservationId: Int
)
