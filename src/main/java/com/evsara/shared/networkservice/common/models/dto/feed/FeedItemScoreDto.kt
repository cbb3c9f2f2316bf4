/*
 * Describes one score record from the feed as thirteen nullable fields of strings, integers and
 * doubles, each bound to the JSON key in its @Json annotation. The keys LorretroPar and LorretroId
 * spell tro in lowercase, unlike LorreTro, and matching is exact.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemScoreDto(
        @Json(name = "MidaZo")
        val midaZo: String?,
        @Json(name = "Score")
        val score: Int?,
        @Json(name = "LorreTro")
        val lorreTro: String?,
        @Json(name = "Holes")
        val holes: Int?,
        @Json(name = "Par")
        val par: Int?,
        @Json(name = "TargetScore")
        val targetScore: Int?,
        @Json(name = "CourseName")
        val courseName: String?,
        @Json(name = "CourseId")
        val courseId: Int?,
        @Json(name = "TotalYards")
        val totalYards: Int?,
        @Json(name = "LorretroPar")
        val lorreTroPar: Int?,
        @Json(name = "Slope")
        val slope: Double?,
        @Json(name = "Rating")
        val rating: Double?,
        @Json(name = "LorretroId")
        val lorreTroId: Int?
)
