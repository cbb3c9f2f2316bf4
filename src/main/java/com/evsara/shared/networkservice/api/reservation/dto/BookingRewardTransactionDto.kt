/*
 * A single reward transaction entry. The date stays a raw string, and every field is nullable, so
 * none is required.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingRewardTransactionDto(
    @Json(name = "TransactionDate")
    val dateTime: String?,

    @Json(name = "Amount")
    val amount: Double?,

    @Json(name = "Description")
    val description: String?
)
