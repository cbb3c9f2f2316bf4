/*
 * Response entry with a numeric Button and three text fields, each of which is null when its JSON
 * key is missing.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasaVioOptionDto(
    @Json(name = "Button") val button: Int?,
    @Json(name = "Name") val name: String?,
    @Json(name = "Description") val description: String?,
    @Json(name = "PageDescription") val pageDescription: String?
)
