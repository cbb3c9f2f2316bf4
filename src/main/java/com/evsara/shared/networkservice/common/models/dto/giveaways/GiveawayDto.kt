/*
 * Models one giveaway as the server returns it, with each JSON key mapped to a property. Every
 * property is nullable, so keys that are absent or null become null. The host and the winners are
 * nested DTOs that their own adapters decode.
 */
package com.evsara.shared.networkservice.common.models.dto.giveaways

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiveawayDto(
    @Json(name = "Id") val id: Int?,
    @Json(name = "Title") val title: String?,
    @Json(name = "Description") val description: String?,
    @Json(name = "ProductValue") val productValue: Double?,
    @Json(name = "UTCStartDate") val utcStartDate: String?,
    @Json(name = "UTCEndDate") val utcEndDate: String?,
    @Json(name = "Terms") val terms: String?,
    @Json(name = "EntryCount") val entryCount: Int?,
    @Json(name = "Image") val image: String?,
    @Json(name = "TimeLeft") val timeLeft: Int?,
    @Json(name = "HostedBy") val hostedBy: HostDto?,
    @Json(name = "IsWinner") val isWinner: Boolean?,
    @Json(name = "Winners") val winners: List<GiveawayWinnerDto>?
)
