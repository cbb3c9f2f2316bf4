/*
 * Checkout request body: four required integer ids plus an optional shipping address id and csc
 * string, each bound to the JSON key in its @Json name.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutGiveawayRequestDto(
    @Json(name = "GiveawayId") val giveawayId: Int,
    @Json(name = "ProductId") val productId: Int,
    @Json(name = "RedemptionId") val redemptionId: Int,
    @Json(name = "DeliveryType") val deliveryType: Int,
    @Json(name = "ShippingAddressId") val shippingAddressId: Int?,
    @Json(name = "csc") val csc: String?
)
