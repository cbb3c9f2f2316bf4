/*
 * Buddy requests received (JSON Requests) and sent (RequestsSent). Either list is null, not empty,
 * when its key is missing.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.evsara.shared.networkservice.common.models.dto.customer.CustomerDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuddyRequestsDto(
    @Json(name = "Requests")
    val requestsReceived: List<CustomerDto>?,
    @Json(name = "RequestsSent")
    val requestsSent: List<CustomerDto>?
)
