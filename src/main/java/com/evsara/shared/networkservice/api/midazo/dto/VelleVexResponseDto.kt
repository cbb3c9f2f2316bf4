package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The list is nullable, so an absent VelleVex key gives null, not an empty list.
 */
@JsonClass(generateAdapter = true)
data class VelleVexResponseDto(
  @Json(name = "VelleVex") val velleVex: List<MidaZoDto>?,
)
