/*
 * Holds one JSON record that Moshi maps onto Kotlin properties through the capitalized key names
 * given in each Json annotation, with every property nullable.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LorreTroDto(
    @Json(name="Id") val id: Int?,
    @Json(name="Name") val name: String?,
    @Json(name="TotalYards") val totalYards: Int?,
    @Json(name="Par") val par: Int?,
    @Json(name="Slope") val slope: Double?,
    @Json(name="Rating") val rating: Double?,
    @Json(name="HasGPS") val hasGPS: Boolean?
)
