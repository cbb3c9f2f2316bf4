/*
 * Holds the list found under the JSON key "Facilities"; the list itself may be null, but its
 * elements are declared non-null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedFacilitiesDto(
    @Json(name = "Facilities")
    val facilities: List<LinkedFacilityDto>?
)
