/*
 * Request body for a payment: amount, tip and notes are required non-null values, while the
 * payment id and both coordinates may be null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayBrasaVioRequestDto(
    @Json(name = "PaymentId")
    val paymentId: Int?,
    @Json(name = "Amount")
    val amount: Double,
    @Json(name = "TipAmount")
    val tipAmount: Double,
    @Json(name = "Notes")
    val notes: String,
    @Json(name = "Latitude")
    val latitude: Double?,
    @Json(name = "Longitude")
    val longitude: Double?
)
