/*
 * Describes an applied promo code; description is the only property typed as non-null, while id,
 * rewardProgramId and promoCode may be null.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedPromoCodeDto(
    @Json(name = "Id") val id: Int?,
    @Json(name = "PromoCodeRewardProgramId") val rewardProgramId: Int?,
    @Json(name = "PromoCodeCode") val promoCode: String?,
    @Json(name = "PromoCodeDescription") val description: String
)
