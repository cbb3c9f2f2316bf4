/*
 * Customer contact details paired with a postal address, which is parsed from the nested Address
 * object by AddressDto.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.evsara.shared.networkservice.api.facility.dto.AddressDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing or null JSON key yields null instead of a parse
 * failure.
 */
@JsonClass(generateAdapter = true)
data class CustomerAddressDto (
    @Json(name = "Id") val id: Int?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "EmailAddress") val emailAddress: String?,
    @Json(name = "Phone") val phone: String?,
    @Json(name = "Address") val address: AddressDto?
)
