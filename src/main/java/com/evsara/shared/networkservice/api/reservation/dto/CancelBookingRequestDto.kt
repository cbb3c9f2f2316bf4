/*
 * Carries the reservation id and free-text notes for a cancel request, under the JSON keys
 * ReservationId and Notes.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelBookingRequestDto(
    @Json(name = "ReservationId") val reservationId: Int,
    @Json(name = "Notes") val notes: String
)
