/*
 * Wraps a Comments array of FeedItemCommentDto objects; comments is null when that key is missing
 * or null.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemCommentsDto(
    @Json(name = "Comments")
    val comments: List<FeedItemCommentDto>?
)
