/*
 * Holds one order row from the yards store history, with every property nullable so that a field
 * absent from the JSON or set to null simply stays null.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YardsStoreHistoryItemDto(
    @Json(name = "OrderNumber")
    val orderNumber: Int?,
    @Json(name = "OrderStatus")
    val orderStatus: Int?,
    @Json(name = "OrderDate")
    val orderDate: String?,
    @Json(name = "Quantity")
    val quantity: Int?,
    @Json(name = "Name")
    val name: String?,
    @Json(name = "YardCost")
    val yardCost: Int?,
    @Json(name = "CashCost")
    val cashCost: Double?,
    @Json(name = "Code")
    val code: String?,
    @Json(name = "Description")
    val description: String?,
    @Json(name = "Redeemed")
    val redeemed: Boolean?,
    @Json(name = "CompletedDate")
    val completedDate: String?,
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
    @Json(name = "DeliveryType")
    val deliveryType: Int?,
    @Json(name = "RedemptionOptionType")
    val redemptionOptionType: Int?,
    @Json(name = "GiveawayId")
    val giveawayId: Int?
)
