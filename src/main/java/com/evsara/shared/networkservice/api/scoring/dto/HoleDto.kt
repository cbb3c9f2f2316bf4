/*
 * Holds one hole as read from a JSON object with capitalized keys such as Id and GPSData; every
 * property is nullable, so an absent or null key just leaves that property null.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoleDto(
    @Json(name = "Id")
    val id: Int?,
    @Json(name = "Number")
    val number: Int?,
    @Json(name = "PinPlacement")
    val pinPlacement: Int?,
    @Json(name = "ProTip")
    val proTip: String?,
    @Json(name = "Pictures")
    val pictures: List<String>?,
    @Json(name = "Par")
    val par: Int?,
    @Json(name = "Handicap")
    val handicap: Int?,
    @Json(name = "ScoreCardYards")
    val scoreCardYards: Int?,
    @Json(name = "LorreTroLocation")
    val lorreTroLocation: LorreTroLocationDto?,
    @Json(name = "GPSData")
    val gpsData: List<GpsDataDto>?
)
