/*
 * Holds the feed item and yards info read from JSON keys "Item" and "YardsInfo". Either may be
 * null, and Java callers see them as getFeedItem and getYardsInfoDto.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddFeedItemDto(
    @Json(name = "Item") @get:JvmName("getFeedItem") val item: FeedItemDto?,
    @Json(name = "YardsInfo") @get:JvmName("getYardsInfoDto") val yardsInfo: YardsInfoDto?
)
