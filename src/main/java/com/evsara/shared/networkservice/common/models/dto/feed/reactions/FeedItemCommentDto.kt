/*
 * Holds one comment on a feed item, with its author, timestamp, text and two flags; every property
 * is nullable, so any subset of these keys can be read.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemPostedByDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemCommentDto(
    @Json(name = "Id")
    val id: Int?,
    @Json(name = "PostedBy")
    val postedByDto: FeedItemPostedByDto?,
    @Json(name = "TimeStamp")
    val timestamp: String?,
    @Json(name = "Text")
    val text: String?,
    @Json(name = "IsMe")
    val isMe: Boolean?,
    @Json(name = "IsSameOrigin")
    val isSameOrigin: Boolean?
)
