/*
 * Balance entry whose expiration date is kept as a string; both JSON keys are optional.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpiringBalanceDto(
    @Json(name = "ExpirationDate")
    val expirationDate: String?,
    @Json(name = "Balance")
    val balance: Double?
)
