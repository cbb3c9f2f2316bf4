/*
 * Request body carrying an email address, a reset identifier and a new password, mapped to the
 * JSON keys EmailAddress, ResetId and NewPassword.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordFromResetRequestDto(
    @Json(name = "EmailAddress") val email : String,
    @Json(name = "ResetId") val resetId : String,
    @Json(name = "NewPassword") val newPassword : String
)
