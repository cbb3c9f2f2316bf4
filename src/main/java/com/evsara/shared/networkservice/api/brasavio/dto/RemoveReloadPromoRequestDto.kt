/*
 * Two required integers sent as OrderId and PromoCodeCustomerId; the second is held in
 * promoCodeId.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveReloadPromoRequestDto(
  @Json(name = "OrderId")
  val orderId: Int,
  @Json(name = "PromoCodeCustomerId")
  val promoCodeId: Int
)
