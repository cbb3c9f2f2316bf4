/*
 * Carries one nullable Int read from the JSON key Like, which is null when that key is absent.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemReactionsDto(
    @Json(name = "Like") val like: Int?
)
