package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire model of a giveaway entry. Every field is optional; the `@Json`
 * annotations map the properties to the server's PascalCase keys.
 */
@JsonClass(generateAdapter = true)
data class GiveawayEntryDto(
    @Json(name = "RedemptionId") val redemptionId: Int?,
    @Json(name = "Name") val name: String?,
    @Json(name = "YardsCost") val yardsCost: Int?,
    @Json(name = "ProductId") val productId: Int?,
    @Json(name = "Image") val image: String?,
    @Json(name = "CashCost") val cashCost: Double?,
    @Json(name = "EntryCount") val entryCount: Int?,
    @Json(name = "Disabled") val disabled: Boolean?,
    @Json(name = "IsSoldOut") val soldOut: Boolean?,
    @Json(name = "ProductName") val productName: String?,
    @Json(name = "ProductDescription") val productDescription: String?,
    @Json(name = "Images") val images: List<String>?,
)
