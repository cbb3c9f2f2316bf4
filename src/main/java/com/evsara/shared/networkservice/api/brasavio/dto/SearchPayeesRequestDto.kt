/*
 * Payee search criteria: first name, last name and email, each optional and defaulting to null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPayeesRequestDto(
  @Json(name = "FirstName")
  val firstName: String? = null,
  @Json(name = "LastName")
  val lastName: String? = null,
  @Json(name = "EmailAddress")
  val email: String? = null
)
