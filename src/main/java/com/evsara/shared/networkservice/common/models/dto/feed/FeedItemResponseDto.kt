/*
 * Models a response object with the keys Item and Status; either key may be missing or null, which
 * leaves its property null.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemResponseDto(
        @Json(name = "Item")
        val item: FeedItemDto?,
        @Json(name = "Status")
        val buddyStatus: Int?
)
