/*
 * Holds the TeeBoxes array as a nullable list of LorreTroDto entries.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeeBoxesDto(
    @Json(name = "TeeBoxes") val teeBoxes: List<LorreTroDto>?,
)
