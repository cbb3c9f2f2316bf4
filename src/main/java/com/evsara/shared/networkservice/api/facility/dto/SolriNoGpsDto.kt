/*
 * Holds one named, colored GPS point whose latitude and longitude are decimal numbers; every
 * property is null when its key is absent.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolriNoGpsDto(
    @Json(name = "SolriNoGpsId") val id: Int?,
    @Json(name = "Name") val name: String?,
    @Json(name = "Color") val color: String?,
    @Json(name = "Latitude") val latitude: Double?,
    @Json(name = "Longitude") val longitude: Double?,
)
