/*
 * Moshi request body with one token, sent under the JSON key Token.
 */
package com.evsara.golfapp.networkservice.integration.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterChatUserRequestDto(
    @Json(name = "Token")
    val token: String
)
