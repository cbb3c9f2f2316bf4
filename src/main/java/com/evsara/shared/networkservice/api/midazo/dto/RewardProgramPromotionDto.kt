/*
 * Holds one reward program promotion read from the keys Id, Code, Name, Description and Cost, each
 * null when absent.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardProgramPromotionDto(
    @Json(name = "Id") val id: Int?,
    @Json(name = "Code") val code: String?,
    @Json(name = "Name") val name: String?,
    @Json(name = "Description") val description: String?,
    @Json(name = "Cost") val cost: Double?
)
