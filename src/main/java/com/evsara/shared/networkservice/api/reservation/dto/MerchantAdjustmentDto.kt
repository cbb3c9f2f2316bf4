/*
 * Holds a merchant adjustment read from the JSON keys NameOnStatement, IsPayWithBrasaVio and
 * Amount, each of which may be null.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantAdjustmentDto(
    @Json(name = "NameOnStatement") val nameOnStatement: String?,
    @Json(name = "IsPayWithBrasaVio") val isPayWithBrasaVio: Boolean?,
    @Json(name = "Amount") val amount: Double?
)
