/*
 * Response body whose "Balances" JSON object becomes balances, or null when that key is absent.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasaVioBalanceDto(
    @Json(name = "Balances") val balances: BalancesDto?
)
