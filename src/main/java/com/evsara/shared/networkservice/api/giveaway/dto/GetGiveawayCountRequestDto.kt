package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the request to fetch giveaway count.
 */
@JsonClass(generateAdapter = true)
public data class GetGiveawayCountRequestDto(
  public @Json(name = "LastVisitDate") val lastVisitDate: String? = null
)
