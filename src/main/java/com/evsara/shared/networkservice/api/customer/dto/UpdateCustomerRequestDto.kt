/*
 * Update request body wrapping the customer fields under the JSON key Customer.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCustomerRequestDto(
    @Json(name = "Customer") val customer: UpdateCustomerDto,
)
