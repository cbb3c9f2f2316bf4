/*
 * Request body naming a giveaway, product and redemption by three non-null integer ids under
 * capitalized JSON keys.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGiveawayCheckoutDataRequestDto(
    @Json(name = "GiveawayId")
    val giveawayId: Int,
    @Json(name = "ProductId")
    val productId: Int,
    @Json(name = "RedemptionId")
    val redemptionId: Int
)
