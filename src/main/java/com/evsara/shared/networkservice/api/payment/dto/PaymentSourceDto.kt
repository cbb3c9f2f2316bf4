/*
 * Payment source with a numeric type and a nested info object, both optional in JSON.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentSourceDto(
  @Json(name = "Type")
  public val type: Int?,
  @Json(name = "SourceInfo")
  public val sourceInfo: PaymentSourceInfoDto?,
)
