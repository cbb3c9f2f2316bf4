/*
 * Holds one promo-code adjustment with all-nullable properties; the Kotlin names differ from the
 * JSON keys given in each @Json annotation.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdjustmentByPromoCodeDto(
    @Json(name = "DisplayName") val name: String?,
    @Json(name = "PromoCodeCode") val code: String?,
    @Json(name = "TotalAmount") val totalAmount: Double?,
    @Json(name = "BrasaVioBonusAmount") val brasaVioBonusAmount: Double?
)
