/*
 * Holds one feed's details read from JSON; all four fields are nullable, so a missing key stays
 * null.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedDetailsDto(
    @Json(name = "Id")
    val id: Int?,
    @Json(name = "Name")
    val name: String?,
    @Json(name = "FeedType")
    val type: Int?,
    @Json(name = "ImageUrl")
    val imageUrl: String?,
)
