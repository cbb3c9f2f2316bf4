/*
 * Request body wrapping a single required reload amount under the JSON key Amount.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuildReloadOrderRequestDto(
    @Json(name = "Amount") val amount: ReloadAmountDto,
)
