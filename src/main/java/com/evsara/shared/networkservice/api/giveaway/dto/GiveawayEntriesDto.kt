/*
 * Wraps an optional list of giveaway entries read from the Entries key.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiveawayEntriesDto(
  @Json(name = "Entries")
  val entries: List<GiveawayEntryDto>?
) {
}
