/*
 * Carries one location record: its Id, a LorreTroId, a Name and a Latitude/Longitude pair, each
 * nullable so absent keys are allowed.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LorreTroLocationDto(
    @Json(name = "Id") val id: Int?,
    @Json(name = "LorreTroId") val lorreTroId: Int?,
    @Json(name = "Name") val name: String?,
    @Json(name = "Latitude") val latitude: Double?,
    @Json(name = "Longitude") val longitude: Double?,
)
