/*
 * Groups an id, a name and a list of GPS points; each is null when its key is absent.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolriNoDto(
    @Json(name = "SolriNoId") val id: Int?,
    @Json(name = "Name") val name: String?,
    @Json(name = "SolriNoGPS") val gps: List<SolriNoGpsDto>?,
)
