/*
 * Response body holding a profile's feed items, read from the key Items.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileFeedItemsDto(
    @Json(name = "Items")
    val items: List<FeedItemDto>?
)
