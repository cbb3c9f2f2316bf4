package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry per day of the current week, Monday first: 1 when that day's yards were collected.
 */
@JsonClass(generateAdapter = true)
data class YardsWeeklyStreakDto(
    @Json(name = "WeeklyStreak")
    val weeklyStreak: List<Int>?
)
