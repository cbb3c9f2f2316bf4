/*
 * Response holding a single optional share URL under the JSON key Url.
 */
package com.evsara.shared.networkservice.common.models.dto.integration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareUrlDto(
    @Json(name = "Url") val url: String?
)
