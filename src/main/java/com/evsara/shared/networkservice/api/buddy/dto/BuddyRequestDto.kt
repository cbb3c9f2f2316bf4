/*
 * Buddy id plus an optional user date, which defaults to null when the JSON omits it.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuddyRequestDto(
    @Json(name = "BuddyId")
    val id: Int,
    @Json(name = "UserDate")
    val userDate: String? = null
)
