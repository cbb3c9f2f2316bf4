/*
 * Request body for creating an account, written to JSON by a Moshi-generated adapter under
 * capitalized keys.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only email is required; unset fields stay null, and Moshi leaves nulls out of the output unless
 * null serialization is enabled.
 */
@JsonClass(generateAdapter = true)
data class CreateAccountRequestDto (
    @Json(name = "EmailAddress") val email: String,
    @Json(name = "Code") val code: String? = null,
    @Json(name = "Password") val password: String? = null,
    @Json(name = "FirstName") val firstName: String? = null,
    @Json(name = "LastName") val lastName: String? = null
)
