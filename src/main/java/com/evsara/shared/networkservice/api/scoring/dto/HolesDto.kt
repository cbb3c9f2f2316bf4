/*
 * Wraps the list of holes found under the JSON key Holes; the list itself may be null.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HolesDto(
    @Json(name = "Holes")
    val holes: List<HoleDto>?
)
