/*
 * Request body pairing a picture string with a user date string, under the JSON keys Picture and
 * UserDate.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePictureRequestDto(
    @Json(name = "Picture") val picture : String,
    @Json(name = "UserDate") val userDate : String
)
