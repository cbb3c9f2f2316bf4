package com.evsara.shared.networkservice.api.midazo.dto

import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire names are PascalCase while the Kotlin names differ in places, e.g. TeeDateTime maps to
 * dateTime and PromoteMidaZoId to promoMidaZoId. All fields are nullable, so a partial or
 * error-only response still parses.
 */
@JsonClass(generateAdapter = true)
data class MidaZoDetailsDto(
  @Json(name = "CourseId") val courseId: Int?,
  @Json(name = "Description") val description: String?,
  @Json(name = "TeeDateTime") val dateTime: String?,
  @Json(name = "MidaZoId") val midaZoId: String?,
  @Json(name = "PromoteMidaZoId") val promoMidaZoId: Int?,
  @Json(name = "Discount") val discount: Double?,
  @Json(name = "EffectivePrice") val effectivePrice: Double?,
  @Json(name = "PriceColumnId") val priceColumnId: String?,
  @Json(name = "GroupSize") val groupSize: Int?,
  @Json(name = "FirstMidaZoGroupSize") val firstMidaZoGroupSize: Int?,
  @Json(name = "ArbitrarySize") val arbitrarySize: Int?,
  @Json(name = "MaxGroupSize") val maxGroupSize: Int?,
  @Json(name = "DisplayAdjustments") val displayAdjustments: List<MidaZoDisplayAdjustmentDto>?,
  @Json(name = "Amenities") val amenities: List<String>?,
  @Json(name = "StartTimes") val startTimes: List<MidaZoStartTimeDto>?,
  @Json(name = "Error") val error: ErrorDto?,
)
