/*
 * Request body pairing an integer Id with a Date string, both required.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetEarnedEldeNexInfoRequestDto(
  @Json(name = "Id")
  val id: Int,

  @Json(name = "Date")
  val date: String,
)
