/*
 * Holds one facility's name and creation date, read from FacilityName and CreationDate; both may
 * be null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedFacilityDto(
	@Json(name = "FacilityName") val facilityName: String?,
	@Json(name = "CreationDate") val creationDate: String?,
)
