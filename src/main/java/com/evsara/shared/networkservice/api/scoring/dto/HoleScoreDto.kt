/*
 * Holds one hole's score entry as read from JSON with capitalized keys; all five properties are
 * Int?, so a missing or null key yields null.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoleScoreDto(
    @Json(name = "HoleId")
    val holeId: Int?,
    @Json(name = "HoleNumber")
    val holeNumber: Int?,
    @Json(name = "HolePar")
    val holePar: Int?,
    @Json(name = "Score")
    val score: Int?,
    @Json(name = "ProjectedScore")
    val projectedScore: Int?
)
