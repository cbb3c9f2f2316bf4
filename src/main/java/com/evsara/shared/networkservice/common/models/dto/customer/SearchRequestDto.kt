/*
 * Carries the text of a customer search request, sent under the key Query.
 */
package com.evsara.shared.networkservice.common.models.dto.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequestDto(
    @Json(name = "Query")
    val query: String
)
