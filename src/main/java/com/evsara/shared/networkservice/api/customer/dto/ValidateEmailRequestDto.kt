/*
 * Request body carrying one required, non-null string serialized under the JSON key "Code".
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateEmailRequestDto(
    @Json(name = "Code") val code: String
)
