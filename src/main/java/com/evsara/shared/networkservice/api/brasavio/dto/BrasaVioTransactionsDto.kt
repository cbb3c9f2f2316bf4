/*
 * Holds the response body's Transactions key as a nullable list of transaction objects.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasaVioTransactionsDto(
    @Json(name = "Transactions")
    val transactions: List<BrasaVioTransactionDto>?
)
