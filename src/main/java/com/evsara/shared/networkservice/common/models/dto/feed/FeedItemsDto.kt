/*
 * Holds two optional lists of feed items, read from the keys Items and FeaturedItems.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemsDto(
        @Json(name = "Items")
        val items: List<FeedItemDto>?,
        @Json(name = "FeaturedItems")
        val featuredItems: List<FeedItemDto>?
)
