/*
 * Identifies a feed item by ItemId and, optionally, one comment on it by a nullable CommentId.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveCommentOrReactionDto(
    @Json(name = "ItemId") val itemId: Int,
    @Json(name = "CommentId") val commentId: Int?
)
