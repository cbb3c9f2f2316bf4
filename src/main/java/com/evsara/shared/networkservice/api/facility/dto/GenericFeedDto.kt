/*
 * Holds one GenericFeeds entry: four JSON keys, each mapped to a nullable property through @Json.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericFeedDto(
    @Json(name = "Id")          val id: Int?,
    @Json(name = "Name")        val name: String?,
    @Json(name = "Image")       val image: String?,
    @Json(name = "IANATimeZone") val timezone: String?,
)
