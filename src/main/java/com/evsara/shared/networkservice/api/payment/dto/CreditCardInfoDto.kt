/*
 * Holds one nullable PaymentSourceDto, read from and written to the JSON key CreditCardInfo.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardInfoDto(
    @Json(name = "CreditCardInfo") val info: PaymentSourceDto?
)
