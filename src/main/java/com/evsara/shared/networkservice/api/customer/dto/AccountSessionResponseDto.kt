/*
 * A Moshi-generated adapter reads a customer GUID and auth token from JSON; a missing key leaves
 * that property null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSessionResponseDto (
    @Json(name = "CustomerGuid") val customerGuid: String?,
    @Json(name = "AuthentificationToken") val authToken: String?
)
