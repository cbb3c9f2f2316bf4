/*
 * Carries a comment or reaction for one feed item; AddCommentOrReactionDtoJsonAdapter maps each
 * property to the capitalized JSON key given here.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCommentOrReactionDto(
    @Json(name = "ItemId")
    val itemId: Int,
    @Json(name = "Text")
    val text: String?,
    @Json(name = "Reaction")
    val reaction: Int?,
    @Json(name = "UserDate")
    val userDate: String,
)
