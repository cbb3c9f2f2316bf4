/*
 * Holds a transfer id read from "GolfTransferId", the balances and an incentive amount, each null
 * when its key is absent.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftTransferDto(
    @Json(name = "GolfTransferId") val transferId: Int?,
    @Json(name = "Balances") val balances: BalancesDto?,
    @Json(name = "IncentiveAmount") val incentiveAmount: Double?
)
