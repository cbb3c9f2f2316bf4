/*
 * Request body holding one email address, serialized under the JSON key EmailAddress.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendValidationRequestDto(
    @Json(name = "EmailAddress") val email: String
)
