/*
 * Request body that carries one feed item id, sent in JSON under the key Id.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFeedItemRequestDto(
    @Json(name = "Id")
    val id: Int
)
