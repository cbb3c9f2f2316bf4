/*
 * Request body pairing a reservation ID with a customer GUID, both required and non-null.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingPlayerRequestDto(
    @Json(name = "ReservationId")
    val reservationId: Int,

    @Json(name = "CustomerGuid")
    val customerGuid: String
)
