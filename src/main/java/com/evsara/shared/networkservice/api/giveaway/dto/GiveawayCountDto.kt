/*
 * Holds two optional counts read from the Count and SinceLastVisitCount JSON keys.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiveawayCountDto(
  @Json(name = "Count")
  val count: Int?,
  @Json(name = "SinceLastVisitCount")
  val sinceLastVisitCount: Int?
) {
}
