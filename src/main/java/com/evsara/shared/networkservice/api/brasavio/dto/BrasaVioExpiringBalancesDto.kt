/*
 * Response body whose "Balances" JSON array becomes a list of expiring balances, or null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasaVioExpiringBalancesDto(
    @Json(name = "Balances") val balances: List<ExpiringBalanceDto>?
)
