/*
 * Holds two required integers, serialized under the keys ReservationId and PromoCodeCustomerId by
 * a Moshi-generated adapter.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemovePromoCodeRequestDto(
    @Json(name = "ReservationId")
    val reservationId: Int,
    @Json(name = "PromoCodeCustomerId")
    val codeId: Int,
)
