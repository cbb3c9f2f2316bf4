/*
 * Holds one named amount from a JSON object; either field is null when its key is absent.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MidaZoDisplayAdjustmentDto(
    @Json(name = "Name") val name: String?,
    @Json(name = "Amount") val amount: Double?
)
