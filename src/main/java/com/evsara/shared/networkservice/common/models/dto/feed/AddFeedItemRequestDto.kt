/*
 * Request body for adding a feed item. It needs Text and may carry a list of picture byte arrays
 * and a picture URL, and Java callers see the renamed getters.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddFeedItemRequestDto(
    @Json(name = "Text")
    @get:JvmName("getTextContent")
    val text: String,
    @Json(name = "Picture")
    @get:JvmName("getPictureData")
    val picture: List<ByteArray>?,
    @Json(name = "PictureUrl")
    @get:JvmName("getPictureLink")
    val pictureUrl: String?
)
