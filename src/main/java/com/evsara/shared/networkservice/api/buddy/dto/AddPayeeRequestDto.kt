/*
 * Request body carrying one customer guid, sent under the JSON key CustomerGuid.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class AddPayeeRequestDto(
    @Json(name = "CustomerGuid")
    val customerGuid: String
)
