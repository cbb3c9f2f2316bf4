/*
 * Request body with two required strings, serialized as "Code" and "EmailAddress"; neither may be
 * null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateCodeRequestDto(
    @Json(name = "Code") val code: String,
    @Json(name = "EmailAddress") val email: String
)
