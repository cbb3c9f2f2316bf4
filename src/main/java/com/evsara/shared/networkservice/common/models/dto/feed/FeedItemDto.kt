/*
 * Describes one feed item as Moshi reads it from JSON, with each property bound to a capitalised
 * key by its Json annotation. It nests other DTOs: the poster, the score, the reaction feedback, a
 * list of FeedDetailsDto for the feeds it is posted on, and a GiveawayDto that carries only an id.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.evsara.shared.networkservice.common.models.dto.feed.reactions.FeedItemFeedbackDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemDto(
    @Json(name = "Id")
    val id: Int?,
    @Json(name = "Type")
    val type: Int?,
    @Json(name = "Text")
    val text: String?,
    @Json(name = "ActionName")
    val actionName: String?,
    @Json(name = "LinkType")
    val linkType: Int?,
    @Json(name = "Link")
    val link: String?,
    @Json(name = "PublishDate")
    val publishDate: String?,
    @Json(name = "EndDate")
    val endDate: String?,
    @Json(name = "Pictures")
    val pictures: List<String>?,
    @Json(name = "PostedBy")
    val postedByDto: FeedItemPostedByDto?,
    @Json(name = "Score")
    val score: FeedItemScoreDto?,
    // Reactions.
    @Json(name = "ItemFeedback")
    val itemFeedbackDto: FeedItemFeedbackDto?,
    @Json(name = "AllowsReactionType")
    val allowReactionType: Int?,
    @Json(name = "IsFeatured")
    val isFeatured: Boolean?,
    @Json(name = "PostedOnFeeds")
    val postedOnFeeds: List<FeedDetailsDto>?,
    @Json(name = "Giveaway")
    val giveaway: GiveawayDto?,
) {
  /**
   * Nested so the Giveaway object maps to its own class; with generateAdapter set, Moshi uses a
   * generated adapter for it too.
   */
  @JsonClass(generateAdapter = true)
  data class GiveawayDto(
      @Json(name = "Id")
      val id: Int?,
  )
}
