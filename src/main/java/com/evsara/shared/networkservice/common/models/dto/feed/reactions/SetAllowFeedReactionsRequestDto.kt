/*
 * Request body that sets, for the item ItemId, an Int value sent under the AllowReactionType key.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetAllowFeedReactionsRequestDto(
    @Json(name = "ItemId") val itemId: Int,
    @Json(name = "AllowReactionType") val allowType: Int
)
