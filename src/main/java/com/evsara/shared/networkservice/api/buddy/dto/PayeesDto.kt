/*
 * Wraps the list of payees found under the JSON key Payees, or null when that key is absent.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayeesDto(
    @Json(name = "Payees")
    val payees: List<PayeeDto>?,
)
