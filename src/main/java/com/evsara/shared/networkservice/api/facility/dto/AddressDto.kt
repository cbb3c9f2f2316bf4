/*
 * Carries one postal address decoded from JSON; each property is nullable, so a key absent from
 * the input leaves that property null.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    @Json(name = "Address1") val address1: String?,
    @Json(name = "Address2") val address2: String?,
    @Json(name = "City") val city: String?,
    @Json(name = "StateProv") val state: String?,
    @Json(name = "PostalCode") val postalCode: String?,
    @Json(name = "CountryCode") val countryCode: String?,
)
