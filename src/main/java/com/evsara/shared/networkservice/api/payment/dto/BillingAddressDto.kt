/*
 * Holds a billing address that maps to JSON under snake_case keys. Every field is an optional
 * String that defaults to null, so any subset of keys may be absent.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAddressDto(
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "street") val street: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "country") val country: String? = null
)
