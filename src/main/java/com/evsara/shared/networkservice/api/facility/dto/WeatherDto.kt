package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Wraps the "WeatherDays" field: a nullable list of WeatherDayDto.
@JsonClass(generateAdapter = true)
data class WeatherDto(
    @Json(name = "WeatherDays") val days: List<WeatherDayDto>?
)
