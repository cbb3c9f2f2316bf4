package com.evsara.shared.networkservice.api.common.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A named price adjustment.
 *
 * @property name Adjustment display name
 * @property amount Adjustment amount
 */
@JsonClass(generateAdapter = true)
data class PriceAdjustmentDto (
    @Json(name = "Name") val name: String?,
    @Json(name = "Amount") val amount: Double?
)
