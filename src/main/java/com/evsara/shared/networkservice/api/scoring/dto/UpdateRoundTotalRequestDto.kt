/*
 * Request body with a round's id, holes played, total score and user date; Moshi maps each
 * property to its PascalCase JSON key.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRoundTotalRequestDto(
    @Json(name = "RoundId")
    val roundId: Int,
    @Json(name = "TotalHolesPlayed")
    val totalHolesPlayed: Int,
    @Json(name = "TotalScore")
    val totalScore: Int,
    @Json(name = "UserDate")
    val userDate: String
)
