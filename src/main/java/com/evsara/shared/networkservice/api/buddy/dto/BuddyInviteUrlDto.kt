/*
 * Holds the Url value read from a JSON object; null when absent.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuddyInviteUrlDto(
    @Json(name = "Url")
    val url: String?
)
