package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "Id" and "UseBrasaVio" are required in JSON. "csc" may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class RedeemYardStoreItemRequestDto(
  @Json(name = "Id")
  val id: Int,
  @Json(name = "UseBrasaVio")
  val useBrasaVio: Boolean,
  @Json(name = "csc")
  val csc: String?,
)
