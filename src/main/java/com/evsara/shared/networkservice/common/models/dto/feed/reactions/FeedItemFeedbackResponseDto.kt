/*
 * Wraps one item's feedback under ItemFeedback together with YardsInfo data; either part is null
 * when its key is missing.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemFeedbackResponseDto(
    @Json(name = "ItemFeedback") val feedback: FeedItemFeedbackDto?,
    @Json(name = "YardsInfo")    val yardsInfo: YardsInfoDto?
)
