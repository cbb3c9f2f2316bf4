/*
 * Request body with a single required UserDate string.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWeeklyStreakRequestDto(
  @Json(name = "UserDate")
  val userDate: String,
)
