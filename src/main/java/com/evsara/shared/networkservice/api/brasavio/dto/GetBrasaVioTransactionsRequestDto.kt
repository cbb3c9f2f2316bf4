/*
 * Request body that holds the required MaxCount integer under the JSON key MaxCount.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBrasaVioTransactionsRequestDto(
    @Json(name = "MaxCount")
    val maxCount: Int
)
