/*
 * Holds one reservation product read from JSON, giving prices as display strings plus a numeric
 * EffectivePrice.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so missing keys parse to null, and nothing here checks Quantity against
 * MinQuantity or MaxQuantity.
 */
@JsonClass(generateAdapter = true)
data class ReservationProductDto(
    @Json(name = "ProductId") val productId: Int?,
    @Json(name = "ProductName") val productName: String?,
    @Json(name = "ProductDescription") val productDescription: String?,
    @Json(name = "DisplayPrice") val displayPrice: String?,
    @Json(name = "EffectivePrice") val effectivePrice: Double?,
    @Json(name = "DisplayOriginalPrice") val displayOriginalPrice: String?,
    @Json(name = "ProductImagePath") val productImagePath: String?,
    @Json(name = "Quantity") val quantity: Int?,
    @Json(name = "Selected") val selected: Boolean?,
    @Json(name = "MinQuantity") val minQuantity: Int?,
    @Json(name = "MaxQuantity") val maxQuantity: Int?
)
