/*
 * Pairs an integer RoundId with a UserDate string, and both are required. Java sees them as
 * getRoundNumber and getUserDateText.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddScoreToFeedRequestDto(
    @Json(name = "RoundId")
    @get:JvmName("getRoundNumber")
    val roundId: Int,
    @Json(name = "UserDate")
    @get:JvmName("getUserDateText")
    val userDate: String
)
