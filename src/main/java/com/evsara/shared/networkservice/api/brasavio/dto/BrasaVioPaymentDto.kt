/*
 * Holds one payment record, with each property bound to the capitalized JSON key in its @Json
 * annotation; every property is nullable, so a key missing from the payload leaves it null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasaVioPaymentDto(
    @Json(name = "CustomerStatus")
    val customerStatus: Int?,
    @Json(name = "Balances")
    val balances: BalancesDto?,
    @Json(name = "PaymentId")
    val paymentId: Int?,
    @Json(name = "Amount")
    val amount: Double?,
    @Json(name = "CollectBy")
    val collectBy: String?,
    @Json(name = "Location")
    val location: String?,
    @Json(name = "Note")
    val note: String?,
)
