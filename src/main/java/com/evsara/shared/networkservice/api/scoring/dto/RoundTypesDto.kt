/*
 * Wraps the array under the JSON key RoundTypes; the list is null when that key is absent or null.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoundTypesDto(
    @Json(name="RoundTypes")
    val roundTypes: List<RoundTypeDto>?
)
