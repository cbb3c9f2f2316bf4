package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the request to fetch giveaways.
 */
@JsonClass(generateAdapter = true)
public data class GetGiveawaysRequestDto(
  public @Json(name = "Count") val count: Int,
  public @Json(name = "SortType") val sortType: Int,
  public @Json(name = "SearchDate") val searchDate: String? = null,
  public @Json(name = "Id") val id: Int? = null,
  public @Json(name = "Query") val query: String? = null
)
