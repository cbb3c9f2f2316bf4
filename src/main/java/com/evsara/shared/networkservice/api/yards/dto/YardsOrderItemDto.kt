/*
 * Wraps one store history item under the JSON key Item; if the key is absent or null, item is
 * null.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YardsOrderItemDto(
    @Json(name = "Item")
    val item: YardsStoreHistoryItemDto?
)
