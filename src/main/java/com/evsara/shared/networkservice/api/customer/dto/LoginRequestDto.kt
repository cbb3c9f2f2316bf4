/*
 * Login request body: email is required, while password and code default to null and may be left
 * out.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestDto(
	@Json(name = "EmailAddress") val email: String,
	@Json(name = "Password") val password: String? = null,
	@Json(name = "Code") val code: String? = null,
)
