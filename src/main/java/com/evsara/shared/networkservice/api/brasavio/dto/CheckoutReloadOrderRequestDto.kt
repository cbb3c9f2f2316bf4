/*
 * Request body for checking out an order by its id, optionally with a credit-card payment source,
 * coordinates and csc; only OrderId is required, and Moshi serializes it through
 * CheckoutReloadOrderRequestDtoJsonAdapter.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutReloadOrderRequestDto(
    @Json(name = "OrderId")
    val orderId: Int,
    @Json(name = "CreditCardPaymentSource")
    val paymentSource: PaymentSourceDto?,
    @Json(name = "Latitude")
    val latitude: Double?,
    @Json(name = "Longitude")
    val longitude: Double?,
    @Json(name = "csc")
    val csc: String?
)
