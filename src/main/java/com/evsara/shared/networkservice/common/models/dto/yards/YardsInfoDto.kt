/*
 * Holds an amount, a description and a limit read from a JSON object with capitalized keys.
 */
package com.evsara.shared.networkservice.common.models.dto.yards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YardsInfoDto(
    @Json(name = "Amount")
    val amount: Int?,
    @Json(name = "Description")
    val description: String?,
    @Json(name = "Limit")
    val limit: Int?
)
