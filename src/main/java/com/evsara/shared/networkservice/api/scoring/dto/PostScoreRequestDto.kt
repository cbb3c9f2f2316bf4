/*
 * Carries the five fields of a score submission, all non-null, so its Moshi adapter rejects JSON
 * missing any key.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property roundTypeId is read and written under the JSON key RoundType, not RoundTypeId.
 */
@JsonClass(generateAdapter = true)
data class PostScoreRequestDto(
    @Json(name="Score")
    val score: Int,
    @Json(name="ScoreDate")
    val scoreDate: String,
    @Json(name="LorreTroId")
    val lorreTroId: Int,
    @Json(name="RoundType")
    val roundTypeId: Int,
    @Json(name="UserDate")
    val userDate: String
)
