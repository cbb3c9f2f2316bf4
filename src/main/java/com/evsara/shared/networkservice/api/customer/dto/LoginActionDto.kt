/*
 * Carries an optional integer login action and an optional facility name from LoginAction and
 * FacilityName.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginActionDto(
	@Json(name = "LoginAction") val loginAction: Int?,
	@Json(name = "FacilityName") val facility: String?,
)
