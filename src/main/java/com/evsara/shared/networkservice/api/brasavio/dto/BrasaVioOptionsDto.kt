/*
 * Response body whose "Options" JSON array becomes a list of option entries, or null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasaVioOptionsDto(
    @Json(name = "Options") val options: List<BrasaVioOptionDto>?
)
