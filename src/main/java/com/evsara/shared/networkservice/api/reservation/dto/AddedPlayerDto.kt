/*
 * Player summary with four optional strings, each read from the capitalized key shown; any of them
 * may be null or absent.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddedPlayerDto(
  @Json(name = "FirstName")
  val firstName : String?,
  @Json(name = "LastName")
  val lastName : String?,
  @Json(name = "UserName")
  val username : String?,
  @Json(name = "ProfilePictureURL")
  val profilePictureUrl : String?
)
