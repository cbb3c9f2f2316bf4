package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for ordering a giveaway redemption. [redemptionId] is
 * required; [giveawayId] may be null.
 */
@JsonClass(generateAdapter = true)
data class GiveawayOrderRequestDto(
    @Json(name = "RedemptionId") val redemptionId: Int,
    @Json(name = "GiveawayId") val giveawayId: Int?,
)
