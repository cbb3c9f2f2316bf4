/*
 * Pairs a giveaway with its list of entries, read from the Giveaway and Entries keys; either may
 * be null.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.evsara.shared.networkservice.common.models.dto.giveaways.GiveawayDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiveawayDetailsDto(
  @Json(name = "Giveaway")
  val giveaway: GiveawayDto?,
  @Json(name = "Entries")
  val entries: List<GiveawayEntryDto>?
) {
}
