/*
 * Holds one price column of an offer: its id and name plus an effective and an original price, all
 * nullable.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MidaZoPriceDto(
    @Json(name = "PriceColumnId")    val priceId:         String?,
    @Json(name = "PriceColumnName")  val priceName:        String?,
    @Json(name = "EffectivePrice")   val effectivePrice:  Double?,
    @Json(name = "OriginalPrice")    val originalPrice:   Double?
)
