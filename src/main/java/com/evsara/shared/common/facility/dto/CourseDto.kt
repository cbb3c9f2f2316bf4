/*
 * Carries one course's data as read from JSON with Moshi; every field is nullable, so absent keys
 * yield null rather than failing.
 */
package com.evsara.shared.common.facility.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseDto(
    @Json(name = "Id")
    val id: Int?,
    @Json(name = "Name")
    val name: String?,
    @Json(name = "MaxReservationsPerGroup")
    val maxReservationPerGroup: Int?,
    @Json(name = "Par")
    val par: Int?,
    @Json(name = "Yards")
    val yards: Int?,
    @Json(name = "Slope")
    val slope: Double?,
    @Json(name = "Rating")
    val rating: Double?,
    @Json(name = "HasGPS")
    val hasGPS: Int?
)
