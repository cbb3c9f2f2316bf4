/*
 * Request body wrapping a single FeedItemDto under the key Item; the item may be null.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.edit

import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddUpdateFeedItemDto(
    @Json(name = "Item") val item: FeedItemDto?
)
