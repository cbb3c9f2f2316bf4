/*
 * Four balance amounts returned by the server, each of which may be absent or null, so every field
 * is a nullable Double.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalancesDto(
    @Json(name = "TotalBalance") val totalBalance: Double?,
    @Json(name = "ExpiringBalance") val expiringBalance: Double?,
    @Json(name = "LoadedBalance") val loadedBalance: Double?,
    @Json(name = "AvailableToGiftBalance") val availableToGiftBalance: Double?,
)
