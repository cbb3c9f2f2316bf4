/*
 * Holds the list found under the response's Giveaways key, and the list itself may be null.
 */
package com.evsara.shared.networkservice.common.models.dto.giveaways

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiveawaysDto(
    @Json(name = "Giveaways") val giveaways: List<GiveawayDto>?
)
