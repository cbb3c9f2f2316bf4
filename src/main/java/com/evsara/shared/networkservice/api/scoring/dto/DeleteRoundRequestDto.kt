/*
 * Request body naming one round by its RoundId, which is required.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeleteRoundRequestDto(
  @Json(name = "RoundId")
  public val roundId: Int,
)
