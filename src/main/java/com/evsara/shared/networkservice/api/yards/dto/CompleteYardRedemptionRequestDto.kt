/*
 * Moshi model holding one required string, mapped to the JSON key "Code".
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteYardRedemptionRequestDto(
    @Json(name = "Code") val code: String,
)
