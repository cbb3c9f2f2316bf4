/*
 * Request body carrying an Id, a UserDate string and an optional Amount that defaults to null.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarnYardsRequestDto(
  @Json(name = "Id")
  val id: Int,

  @Json(name = "UserDate")
  val userDate: String,

  @Json(name = "Amount")
  val amount: Int? = null,
)
