/*
 * Carries a transfer result: a debit id and a status code, both nullable integers, plus nullable
 * balances.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasaVioTransferDto(
    @Json(name = "BrasaVioDebitId")
    val debitId: Int?,
    @Json(name = "Status")
    val status: Int?,
    @Json(name = "Balances")
    val balances: BalancesDto?
)
