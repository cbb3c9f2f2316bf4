/*
 * Holds the feedback returned for one feed item: its comments, reactions, comment count and an Int
 * HasReaction value. Every field is nullable, so a missing JSON key decodes to null.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemFeedbackDto(
    @Json(name = "Comments")          val comments: List<FeedItemCommentDto>?,
    @Json(name = "Reactions")         val reactions: FeedItemReactionsDto?,
    @Json(name = "NumberOfComments")  val numberOfComments: Int?,
    @Json(name = "HasReaction")       val hasReaction: Int?
)
