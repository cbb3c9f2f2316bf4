/*
 * Pairs an optional Error object, null by default, with a PromoteDates string list that callers
 * must pass explicitly, though null is allowed.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoMidaZoErrorResponseDto(
    @Json(name = "Error") val error: ErrorDto? = null,
    @Json(name = "PromoteDates") val promoteDates: List<String>?,
)
