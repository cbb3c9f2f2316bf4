/*
 * Pairs a display group name with its adjustment amount, and either may be null.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdjustmentByDisplayGroupDto(
    @Json(name = "Name") val name: String?,
    @Json(name = "Amount") val amount: Double?
)
