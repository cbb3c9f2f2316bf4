/*
 * Holds the checkout details for a giveaway product, such as price, adjustments, payment source,
 * delivery types and address requirements, as exchanged in JSON. Each property is mapped to a
 * capitalized JSON key through @Json. For metadata and deliveryTypes the JSON key differs from the
 * property name, so a rename must go through the annotation. Every property is nullable and has no
 * default value.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.evsara.shared.networkservice.api.common.dto.PriceAdjustmentDto
import com.evsara.shared.networkservice.api.customer.dto.CustomerAddressDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true asks Moshi's code generator to produce a dedicated adapter for this class
 * instead of relying on reflection.
 */
@JsonClass(generateAdapter = true)
public data class GiveawayCheckoutDataDto(
        @Json(name = "ProductId") val productId: Int?,
        @Json(name = "ProductName") val productName: String?,
        @Json(name = "Terms") val terms: String?,
        @Json(name = "TotalAmount") val totalAmount: Double?,
        @Json(name = "ProductPrice") val productPrice: Double?,
        @Json(name = "Adjustments") val adjustments: List<PriceAdjustmentDto>?,
        @Json(name = "PaymentSource") val paymentSource: PaymentSourceDto?,
        @Json(name = "CreditCardProcessorType") val creditCardProcessorType: Int?,
        @Json(name = "MobileTokenMetaData") val metadata: PaymentMetadataDto?,
        @Json(name = "ProductDeliveryTypes") val deliveryTypes: List<Int>?,
        @Json(name = "ShippingAddress") val shippingAddress: CustomerAddressDto?,
        @Json(name = "RequiresCSC") val requiresCSC: Boolean?,
        @Json(name = "SupportsCSC") val supportsCSC: Boolean?,
        @Json(name = "RequiresAddress") val requiresAddress: Boolean?
)
