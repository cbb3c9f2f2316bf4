/*
 * Moshi-serializable model holding one integer id, read and written under the JSON key "Id".
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelYardRedemptionDto(
    @Json(name = "Id")
    val id: Int,
)
