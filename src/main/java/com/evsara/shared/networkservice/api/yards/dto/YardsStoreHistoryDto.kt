/*
 * Holds the store history list under the JSON key Items; it is null when that key is absent.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YardsStoreHistoryDto(
    @Json(name = "Items")
    val items: List<YardsStoreHistoryItemDto>?
)
