/*
 * Holds the customer record found under the JSON key "Customer", which may be absent and is then
 * null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerInfoResponseDto(
    @Json(name = "Customer")
    val customerInfo: CustomerInfoDto?
)
