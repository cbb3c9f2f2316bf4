package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Request body whose property names differ from the wire keys; promoMidaZoId is sent as
 * "PromoteMidaZoId".
 */
data class GetMidaZoDetailsRequestDto(
    @Json(name = "TeeDate")
    val teeDate: String,
    @Json(name = "MidaZoId")
    val midaZoId: String,
    @Json(name = "CourseId")
    val courseId: Int,
    @Json(name = "PriceColumnId")
    val priceColumnId: String,
    @Json(name = "PromoteMidaZoId")
    val promoMidaZoId: Int?,
    @Json(name = "GroupSize")
    val groupSize: Int?,
)
