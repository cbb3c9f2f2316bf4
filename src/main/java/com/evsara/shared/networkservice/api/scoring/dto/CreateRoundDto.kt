/*
 * Carries a round id, projected score and hole score list, each nullable so any of them may be
 * absent in JSON.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateRoundDto(
    @Json(name = "RoundId") public val roundId: Int?,
    @Json(name = "ProjectedScore") public val projectedScore: Int?,
    @Json(name = "HoleScores") public val holeScores: List<HoleScoreDto>?,
)
