/*
 * Moshi model wrapping one optional YardsInfoDto under the JSON key "YardsInfo", which may be
 * absent or null.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectYardsDto(
    @Json(name = "YardsInfo") val info: YardsInfoDto?,
)
