/*
 * Holds the store response: a yards total and a list of store items, both nullable.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YardsStoreDto(
    @Json(name = "TotalYards")
    val totalYards: Int?,
    @Json(name = "Items")
    val items: List<YardStoreItemDto>?
)
