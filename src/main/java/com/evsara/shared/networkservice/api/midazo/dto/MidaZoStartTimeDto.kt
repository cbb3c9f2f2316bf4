package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so an empty object yields time and players as null.
 */
@JsonClass(generateAdapter = true)
data class MidaZoStartTimeDto(
  @Json(name = "Time") val time: String?,
  @Json(name = "Players") val players: Int?,
)
