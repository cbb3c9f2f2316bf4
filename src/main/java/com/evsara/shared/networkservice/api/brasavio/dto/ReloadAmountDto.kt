/*
 * Describes one reload option: a price, an amount, an expiry flag and a product id, each nullable
 * so any may be absent.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReloadAmountDto(
    @Json(name = "Price")
    val price: Double?,
    @Json(name = "Amount")
    val amount: Double?,
    @Json(name = "Expires")
    val expires: Boolean?,
    @Json(name = "ProductId")
    val productId: Int?
)
