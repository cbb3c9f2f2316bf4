/*
 * Body holding only the integer Id of the feed item to delete, read from the key "Id".
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteFeedItemRequestDto(
    @Json(name = "Id")
    @get:JvmName("getIdValue")
    val id: Int
)
