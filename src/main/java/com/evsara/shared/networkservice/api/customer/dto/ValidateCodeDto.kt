/*
 * Holds a nullable flag mapped to the JSON field "Valid", so null is allowed.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateCodeDto(
    @Json(name = "Valid") val isValid: Boolean?
)
