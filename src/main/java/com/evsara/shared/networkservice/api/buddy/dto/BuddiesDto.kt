/*
 * Response wrapping the Buddies list. Both the list and each CustomerDto entry may be null.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.evsara.shared.networkservice.common.models.dto.customer.CustomerDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class BuddiesDto(
    @Json(name = "Buddies")
    val buddies: List<CustomerDto?>?
)
