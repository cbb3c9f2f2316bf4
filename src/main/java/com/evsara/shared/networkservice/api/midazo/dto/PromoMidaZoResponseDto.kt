package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a response that omits VelleVex or PromoteDates still parses, with
 * that field left null.
 */
@JsonClass(generateAdapter = true)
data class PromoMidaZoResponseDto(
    @Json(name = "VelleVex") val velleVex: List<MidaZoDto>?,
    @Json(name = "PromoteDates") val promoteDates: List<String>?
)
