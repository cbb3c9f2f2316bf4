/*
 * Holds a reservation id and its add-on product list, serialized under the JSON keys ReservationId
 * and Products.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddOnProductRequestDto(
    @Json(name = "ReservationId") val reservationId: Int,
    @Json(name = "Products") val products: List<UpdateAddOnProductDto>,
)
