package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the request to fetch giveaway details.
 */
@JsonClass(generateAdapter = true)
public data class GetGiveawayDetailsRequestDto(
  public @Json(name = "Id") val id: Int
)
