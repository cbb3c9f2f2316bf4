/*
 * Model of a shop item's pricing and checkout details. It holds a total and unit price, a list of
 * price adjustments, a payment source and processor type, and flags for the card security code and
 * address. The metadata property is read from the MobileTokenMetaData key, so its Kotlin name
 * differs from the JSON name.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.evsara.shared.networkservice.api.common.dto.PriceAdjustmentDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YardShopItemDetailsDto(
  @Json(name = "ProductId") val productId: Int?,
  @Json(name = "ProductName") val productName: String?,
  @Json(name = "TotalAmount") val totalAmount: Double?,
  @Json(name = "ProductPrice") val productPrice: Double?,
  @Json(name = "Adjustments") val adjustments: List<PriceAdjustmentDto>?,
  @Json(name = "PaymentSource") val paymentSource: PaymentSourceDto?,
  @Json(name = "CreditCardProcessorType") val creditCardProcessorType: Int?,
  @Json(name = "MobileTokenMetaData") val metadata: PaymentMetadataDto?,
  @Json(name = "RequiresCSC") val requiresCSC: Boolean?,
  @Json(name = "SupportsCSC") val supportsCSC: Boolean?,
  @Json(name = "RequiresAddress") val requiresAddress: Boolean?
)
