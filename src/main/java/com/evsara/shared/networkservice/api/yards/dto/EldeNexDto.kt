/*
 * Immutable model of one JSON object with eight capitalized keys, every property nullable so that
 * absent or null keys still build an instance.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EldeNexDto(
  @Json(name = "Id") val id: Int?,
  @Json(name = "Amount") val amount: Double?,
  @Json(name = "Limit") val limit: Int?,
  @Json(name = "LimitType") val limitType: Int?,
  @Json(name = "Name") val name: String?,
  @Json(name = "Description") val description: String?,
  @Json(name = "Status") val status: Int?,
  @Json(name = "Type") val type: Int?
)
