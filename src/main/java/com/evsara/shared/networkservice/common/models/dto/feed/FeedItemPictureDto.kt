package com.evsara.shared.networkservice.common.models.dto.feed

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Picture of a feed item
 * @param pictureUrl picture url
 * @param yardsInfo yards information
 */
@JsonClass(generateAdapter = true)
data class FeedItemPictureDto(
    @Json(name = "PictureUrl")
    val pictureUrl: String?,
    @Json(name = "YardsInfo")
    val yardsInfo: YardsInfoDto?
)
