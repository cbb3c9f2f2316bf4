/*
 * Card or account details of a payment source, with every field nullable so that a partial JSON
 * object still parses.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentSourceInfoDto(
  @Json(name = "Id")
  public val id: Int?,
  @Json(name = "MaskedFirstLastFour")
  public val maskedFirstLastFour: String?,
  @Json(name = "FirstName")
  public val firstName: String?,
  @Json(name = "LastName")
  public val lastName: String?,
  @Json(name = "Type")
  public val type: Int?,
  @Json(name = "ExpMonth")
  public val expMonth: Int?,
  @Json(name = "ExpYear")
  public val expYear: Int?,
  @Json(name = "PostalCode")
  public val postalCode: String?,
)
