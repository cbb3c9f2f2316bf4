/*
 * Request body naming a round, a hole and a score, all three required non-null ints.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRoundHoleRequestDto(
    @Json(name = "RoundId") val roundId: Int,
    @Json(name = "HoleId") val holeId: Int,
    @Json(name = "score") val score: Int,
)
