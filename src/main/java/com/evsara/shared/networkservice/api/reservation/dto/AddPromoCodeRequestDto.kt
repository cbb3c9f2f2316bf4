/*
 * Request body pairing a reservation id with a promo code; both fields are non-null.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPromoCodeRequestDto(
    @Json(name = "ReservationId") val reservationId: Int,
    @Json(name = "PromoCode") val promoCode: String,
)
