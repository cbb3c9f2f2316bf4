/*
 * Declares a data class whose properties Moshi maps to capitalized wire keys through @Json names,
 * so dateTime is sent as "TeeDateTime" and priceId as "PriceColumnId"; promoMidaZoId is the only
 * nullable field.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class HoldMidaZoRequestDto(
    @Json(name = "TeeDateTime")
    val dateTime: String,
    @Json(name = "PromoteMidaZoId")
    val promoMidaZoId: Int?,
    @Json(name = "MidaZoId")
    val midaZoId: String,
    @Json(name = "CourseId")
    val courseId: Int,
    @Json(name = "GroupSize")
    val groupSize: Int,
    @Json(name = "PriceColumnId")
    val priceId: String,
)
