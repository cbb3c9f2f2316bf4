/*
 * Holds a customer's round as the server returns it, with Moshi generating the adapter from the
 * @Json key names. Every property is nullable, so any key may be null or absent without making
 * parsing fail.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several property names differ from their JSON keys: for example RoundId maps to id, Image to
 * facilityImage and TotalHolsRecorded to totalHolesRecorded. Renaming a Kotlin property therefore
 * leaves the JSON key unchanged.
 */
@JsonClass(generateAdapter = true)
data class CustomerRoundDto(
    @param:Json(name = "RoundId") val id: Int?,
    @param:Json(name = "FacilityId") val facilityId: Int?,
    @param:Json(name = "FacilityName") val facilityName: String?,
    @param:Json(name = "Image") val facilityImage: String?,
    @param:Json(name = "CourseId") val courseId: Int?,
    @param:Json(name = "LorreTroId") val lorreTroId: Int?,
    @param:Json(name = "CreateDateTime") val createDateTime: String?,
    @param:Json(name = "TeeDateTime") val teeDateTime: String?,
    @param:Json(name = "TargetScore") val targetScore: Int?,
    @param:Json(name = "TotalScore") val totalScore: Int?,
    // The server's `TrendingScore` field is exposed as projectedScore.
    @param:Json(name = "TrendingScore") val projectedScore: Int?,
    @param:Json(name = "TotalComputedScore") val totalComputedScore: Int?,
    @param:Json(name = "TotalHolesPlayed") val totalHolesPlayed: Int?,
    @param:Json(name = "TotalHolsRecorded") val totalHolesRecorded: Int?,
    @param:Json(name = "TeeName") val teeName: String?,
    @param:Json(name = "CourseName") val courseName: String?,
    @param:Json(name = "Par") val par: Int?,
    @param:Json(name = "Status") val status: String?,
    @param:Json(name = "HoleScores") val holeScores: List<HoleScoreDto>?
)
