/*
 * Turns a chosen giveaway entry option, the entries counted so far and an optional delivery type
 * into analytics entry properties built on the caller's common properties.
 */
package com.evsara.shared.presentation.ui.giveaway.common.utils

import analytics.AnalyticsProperties
import analytics.EventParam
import app.giveaway2.GiveawayEntryOption
import app.giveaway2.ProductDeliveryType

object EntryPropertiesMapper {
    fun buildCommonProperties(
        commonProperties: AnalyticsProperties,
        entry: GiveawayEntryOption,
        totalEntryCount: Int,
        deliveryType: ProductDeliveryType?
    ): AnalyticsProperties {
        // The total includes this entry's own count: 3 earlier entries plus an option worth 2
        // reports 5. A null cashCost means ONLY_YARDS and a cash cost of 0.0.
        return EventParam.Giveaways.buildGiveawayEntryProperties(
            commonProperties = commonProperties,
            entryType = if (entry.cashCost != null) EventParam.Giveaways.EntryType.CASH_AND_YARDS else EventParam.Giveaways.EntryType.ONLY_YARDS,
            hasProduct = entry.productId != null,
            currentEntryCount = entry.entryCount,
            totalEntryCount = totalEntryCount + entry.entryCount,
            yardsCost = entry.yardCost,
            cashCost = entry.cashCost ?: 0.0,
            deliveryType = when (deliveryType) {
                // Mail maps to DELIVERY and pickup to PICKUP. A null or any other delivery type
                // reports NONE.
                ProductDeliveryType.MAIL -> EventParam.Giveaways.DeliveryType.DELIVERY
                ProductDeliveryType.PICKUP -> EventParam.Giveaways.DeliveryType.PICKUP
                else -> EventParam.Giveaways.DeliveryType.NONE
            }
        )
    }
}
