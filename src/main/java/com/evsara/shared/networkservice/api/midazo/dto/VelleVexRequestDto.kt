/*
 * Carries one required TeeDate string. Its adapter rejects a value that is missing or null.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelleVexRequestDto(
  @Json(name = "TeeDate") val teeDate: String,
)
