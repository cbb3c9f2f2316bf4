/*
 * Pairs a round id with a user date string, serialized under the RoundId and UserDate keys.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CompleteRoundRequestDto(
    @Json(name = "RoundId") public val roundId: Int,
    @Json(name = "UserDate") public val userDate: String,
)
