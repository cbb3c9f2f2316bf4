/*
 * Checkout response holding optional balances, where a missing Balances key leaves the field null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutReloadOrderDto(
    @Json(name = "Balances") val balances: BalancesDto?,
)
