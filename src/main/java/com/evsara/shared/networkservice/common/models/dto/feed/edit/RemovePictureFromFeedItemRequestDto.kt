/*
 * Request body naming a feed item by Id and listing the picture URLs to remove from it.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.edit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemovePictureFromFeedItemRequestDto(
    @Json(name = "Id") val id: Int,
    @Json(name = "PictureUrl") val pictureUrl: List<String>
)
