/*
 * Wrapper object holding the optional YardEvents array of EldeNexDto items.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YardEventsDto(
  @Json(name = "YardEvents") val yardEvents: List<EldeNexDto>?
)
