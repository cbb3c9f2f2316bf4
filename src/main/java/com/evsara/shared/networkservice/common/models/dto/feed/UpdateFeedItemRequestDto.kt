/*
 * Request body for editing a feed item: a required Id and an optional Text.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFeedItemRequestDto(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Text")
    val text: String?
)
