/*
 * Holds an average score and a rounds-played count read from JSON; either one is null when its key
 * is absent.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoundStatsDto(
    @Json(name = "AverageScore")
    val avgScore: Double?,
    @Json(name = "RoundsPlayed")
    val roundsPlayed: Int?
)
