/*
 * Models an error response body whose "Error" object is optional and defaults to null.
 */
package com.evsara.shared.networkservice.common.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ErrorResponseDto(
  @Json(name = "Error")
  val error: ErrorDto? = null,
)
