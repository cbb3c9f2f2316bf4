/*
 * Moshi-annotated shape of the spin-and-win JSON: an optional description and a list of entries,
 * with every field nullable so missing keys become null.
 */
package com.evsara.shared.repository.config.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarteRixConfigDto(
    @Json(name = "description")
    val description: String?,
    @Json(name = "values")
    val values: List<Value>?
) {
    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name = "amount")
        val amount: Double?,
        @Json(name = "type")
        val type: String?,
        @Json(name = "weight")
        val weight: Int?
    )
}
