/*
 * Carries a checkout request made of a reservation id, a boolean sent under UseBrasaVio, and a csc
 * string that may be null.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutRequestDto(
    @Json(name = "ReservationId") val reservationId: Int,
    @Json(name = "UseBrasaVio") val useBrasaVio: Boolean,
    @Json(name = "csc") val csc: String?
)
