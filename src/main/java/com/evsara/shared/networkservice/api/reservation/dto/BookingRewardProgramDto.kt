/*
 * Reward program payload holding a name, a balance and a transaction list, each nullable so any of
 * them may be absent.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingRewardProgramDto(
    @Json(name = "Name")
    val name: String?,

    @Json(name = "Balance")
    val balance: Double?,

    @Json(name = "RewardTransactions")
    val transactions: List<BookingRewardTransactionDto>?
)
