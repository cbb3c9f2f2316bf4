/*
 * Holds one balance event as read from JSON by Moshi. Every property is nullable, so a missing or
 * null key gives null and does not fail the parse. The JSON key Status is stored in
 * redemptionStatus.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the adapter for this class by the name
 * SolbeZoItemDtoJsonAdapter in the same package.
 */
@JsonClass(generateAdapter = true)
data class SolbeZoItemDto(
    @Json(name = "Amount")
    val amount: Double?,
    @Json(name = "Name")
    val name: String?,
    @Json(name = "EventDate")
    val date: String?,
    @Json(name = "BalanceType")
    val type: Int?,
    @Json(name = "FacilityId")
    val facilityId: Int?,
    @Json(name = "FacilityName")
    val facilityName: String?,
    @Json(name = "AggregatorId")
    val aggId: Int?,
    @Json(name = "AggregatorName")
    val aggName: String?,
    @Json(name = "FeedId")
    val feedId: Int?,
    @Json(name = "FeedName")
    val feedName: String?,
    @Json(name = "Status")
    val redemptionStatus: Int?,
    @Json(name = "EarningStatus")
    val earningStatus: Int?
)
