package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * LorreTroId, RoundType and TeeDateTime are required. ProjectedScore may be null, and TeeDateTime is
 * kept as a raw string.
 */
@JsonClass(generateAdapter = true)
public data class CreateRoundRequestDto(
    @Json(name = "LorreTroId") public val lorreTroId: Int,
    @Json(name = "RoundType") public val roundType: Int,
    @Json(name = "TeeDateTime") public val teeDateTime: String,
    @Json(name = "ProjectedScore") public val projectedScore: Int?,
)
