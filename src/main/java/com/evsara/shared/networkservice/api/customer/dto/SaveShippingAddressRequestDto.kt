/*
 * Carries the fields of a request to save a shipping address under PascalCase JSON keys. Id
 * defaults to null and is the only property that may be left out, while the other five are
 * required and non-null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.evsara.shared.networkservice.api.facility.dto.AddressDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveShippingAddressRequestDto(
    @Json(name = "Id") val id: Int? = null,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "EmailAddress") val emailAddress: String,
    @Json(name = "Phone") val phone: String,
    @Json(name = "Address") val address: AddressDto,
)
