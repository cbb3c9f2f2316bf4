/*
 * Carries a single non-null email address under the JSON key "EmailAddress".
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLoginActionRequestDto(
    @Json(name = "EmailAddress")
    val email: String
)
