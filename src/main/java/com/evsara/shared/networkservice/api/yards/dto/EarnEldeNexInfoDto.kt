/*
 * Moshi model wrapping an optional nested Data object read from the JSON key "Info".
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarnEldeNexInfoDto(
    @Json(name = "Info") val data: Data?,
) {
    /**
     * AdAvailable and AdAmount are non-null and have no defaults, so a Data object lacking either
     * one fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "Count") val count: Int?,
        @Json(name = "Seconds") val seconds: Long?,
        @Json(name = "AdAvailable") val isAdAvailable: Boolean,
        @Json(name = "AdAmount") val adAmount: Int,
    )
}
