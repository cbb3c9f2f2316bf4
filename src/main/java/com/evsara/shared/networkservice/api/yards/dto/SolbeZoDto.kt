/*
 * Holds the optional item list that Moshi reads from the YardBalance JSON key.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolbeZoDto(
  @Json(name = "YardBalance")
  val items: List<SolbeZoItemDto>?,
)
