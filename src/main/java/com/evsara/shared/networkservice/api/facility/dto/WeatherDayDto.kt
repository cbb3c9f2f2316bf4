/*
 * Holds one weather day record read from JSON. Each of its six keys is mapped through @Json to a
 * nullable property, so a missing key decodes to null instead of failing.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherDayDto(
    @Json(name = "Date")                 val date: String?,
    @Json(name = "HighTemp")             val highTemp: Int?,
    @Json(name = "LowTemp")              val lowTemp: Int?,
    @Json(name = "WeatherIcon")          val weatherIcon: String?,
    @Json(name = "ConditionDescription") val conditionDescription: String?,
    @Json(name = "Wind")                 val wind: String?,
)
