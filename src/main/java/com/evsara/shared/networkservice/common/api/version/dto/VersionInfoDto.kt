/*
 * Moshi payload holding two nullable integer version thresholds, read from the JSON keys named in
 * its annotations.
 */
package com.evsara.shared.networkservice.common.api.version.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionInfoDto(
    @Json(name = "AndroidMinVersion")
    val minimum: Int?,
    @Json(name = "AndroidOptionalVersion")
    val optional: Int?
)
