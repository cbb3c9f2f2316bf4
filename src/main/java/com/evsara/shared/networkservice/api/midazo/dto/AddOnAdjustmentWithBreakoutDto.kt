/*
 * Holds one add-on adjustment read from JSON; every property is nullable, so any key may be absent
 * from the input.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnAdjustmentWithBreakoutDto(
    @Json(name = "Name") val name: String?,
    @Json(name = "Total") val total: Double?,
    @Json(name = "BreakOut") val breakOut: String?,
    @Json(name = "Quantity") val quantity: Int?,
    @Json(name = "Price") val price: Double?
)
