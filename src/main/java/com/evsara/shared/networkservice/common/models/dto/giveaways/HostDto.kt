/*
 * Holds a host's name, image URL, entity id and entity type, all nullable, mapped to the
 * capitalised JSON keys in @Json.
 */
package com.evsara.shared.networkservice.common.models.dto.giveaways

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HostDto(
    @Json(name = "Name") val name: String?,
    @Json(name = "ImageUrl") val imageUrl: String?,
    @Json(name = "EntityId") val entityId: Int?,
    @Json(name = "EntityType") val entityType: Int?
)
