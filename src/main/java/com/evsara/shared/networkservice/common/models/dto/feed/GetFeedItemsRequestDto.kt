/*
 * Request body for a page of feed items: an optional search date, a required count, an optional
 * feed id that defaults to null, and an optional wrapper that holds one integer filter.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFeedItemsRequestDto(
    @Json(name = "SearchDate")
    val searchDate: String?,
    @Json(name = "Count")
    val count: Int,
    @Json(name = "FeedId")
    val feedId: Int? = null,
    @Json(name = "Filters")
    val filters: Filters?
) {
    @JsonClass(generateAdapter = true)
    data class Filters(
        @Json(name = "FeedItemFilter")
        val feedItemFilter: Int
    )
}
