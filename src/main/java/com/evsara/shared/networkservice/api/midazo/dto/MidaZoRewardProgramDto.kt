/*
 * Holds one reward program decoded from JSON. Every field is nullable, so any key may be absent or
 * null, and the Moshi annotations map each field to its capitalized key.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MidaZoRewardProgramDto(
  @Json(name = "Id") val id: Int?,
  @Json(name = "Name") val name: String?,
  @Json(name = "Description") val description: String?,
  @Json(name = "Balance") val balance: Double?,
  @Json(name = "Promotions") val promotions: List<RewardProgramPromotionDto>?,
)
