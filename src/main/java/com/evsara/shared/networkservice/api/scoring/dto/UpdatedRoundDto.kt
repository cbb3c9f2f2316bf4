/*
 * Round state read from a response: id, tee time, several scores, per-hole scores and yardage
 * info. Every property is nullable, so any key may be absent or null. Moshi maps each property to
 * the PascalCase key shown beside it.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatedRoundDto(
    @Json(name = "RoundId")
    val roundId: Int?,
    @Json(name = "TeeDateTime")
    val teeDateTime: String?,
    @Json(name = "TotalScore")
    val totalScore: Int?,
    @Json(name = "TotalComputedScore")
    val totalComputedScore: Int?,
    @Json(name = "TotalHolesPlayed")
    val totalHolesPlayed: Int?,
    @Json(name = "TrendingScore")
    val trendingScore: Int?,
    @Json(name = "TargetScore")
    val targetScore: Int?,
    @Json(name = "HoleScores")
    val holeScores: List<HoleScoreDto>?,
    @Json(name = "YardsInfo")
    val yardsInfo: YardsInfoDto?
)
