/*
 * Holds an optional customer address under the JSON key "CustomerAddress"; if the key is absent,
 * address is null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrSetShippingAddressDto(
    @Json(name = "CustomerAddress")
    val address: CustomerAddressDto?
)
