/*
 * Wrapper for the "Reservations" array, where the list itself may be null.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingsDto(
    @Json(name = "Reservations")
    val bookings: List<BookingDto>?
)
