/*
 * Request body with a required feed item id and title, and an optional image URL and description,
 * under capitalised JSON keys.
 */
package com.evsara.shared.networkservice.common.models.dto.integration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateFeedShareUrlRequestDto(
    @Json(name = "FeedItemId") val feedItemId: Int,
    @Json(name = "Title") val title: String,
    @Json(name = "ImageUrl") val imageUrl: String?,
    @Json(name = "Description") val description: String?
)
