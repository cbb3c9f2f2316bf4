/*
 * Response body holding a nullable chat token read from the "Token" key.
 */
package com.evsara.shared.networkservice.common.models.dto.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ChatUserTokenDto(
  @Json(name = "Token")
  val token: String?,
)
