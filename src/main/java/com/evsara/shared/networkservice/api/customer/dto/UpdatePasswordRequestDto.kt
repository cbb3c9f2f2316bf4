/*
 * Request body for changing the current password to a new one, keyed CurrentPassword and
 * NewPassword in JSON.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordRequestDto(
    @Json(name = "CurrentPassword") val currentPassword : String,
    @Json(name = "NewPassword") val newPassword : String
)
