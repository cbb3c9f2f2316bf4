/*
 * Maps a payment metadata JSON object onto a Moshi data class whose nullable properties come out
 * null when their keys are missing.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMetadataDto(
  @Json(name = "user_id") val userId: String?,
  @Json(name = "user_api_key") val userApiKey: String?,
  @Json(name = "developer_id") val developerId: String?,
  @Json(name = "location_id") val locationId: String?,
  @Json(name = "endpoint_POST_Url") val endpointPostUrl: String?,
  @Json(name = "TokenBankId") val tokenBankId: kotlin.Int?,
  @Json(name = "AVSCheck") val avsCheck: Boolean?
)
