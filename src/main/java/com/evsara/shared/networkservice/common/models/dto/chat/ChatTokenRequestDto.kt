/*
 * Request body with two required integer fields, entityId and entityType, kept under their own
 * JSON names.
 */
package com.evsara.shared.networkservice.common.models.dto.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ChatTokenRequestDto(
  @Json(name = "entityId")
  val entityId: Int,
  @Json(name = "entityType")
  val entityType: Int,
)
