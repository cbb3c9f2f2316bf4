package com.evsara.shared.presentation.ui.giveaway.entries

import analytics.AnalyticsProperties
import app.analytics.AnalyticsEvent
import app.giveaway2.GiveawayEntryOption
import app.giveaway2.ProductDeliveryType
import com.evsara.shared.presentation.ui.giveaway.common.utils.EntryPropertiesMapper

/** The entries screen event, with the entry type properties and the option counts. */
internal fun AnalyticsEvent.Events.EntriesScreen(
    entryType: AnalyticsProperties,
    optionsCount: Int,
    cashCostsCount: Int,
    productCostsCount: Int,
) = AnalyticsEvent.Events.EntriesScreen(
    properties = entryType,
    optionCount = optionsCount,
    optionWithCashCostCount = cashCostsCount,
    optionWithProductCount = productCostsCount,
)

/** The not-enough-yards warning: the option's yard cost against the member's balance. */
internal fun AnalyticsEvent.GiveawayEvents.NotEnoughYardsWarning(
    commonEntryProperties: AnalyticsProperties,
    requiredYards: Int,
    actualYards: Int,
) = AnalyticsEvent.GiveawayEvents.NotEnoughYardsWarning(
    properties = commonEntryProperties,
    yardsCost = requiredYards,
    yardsBalance = actualYards,
)

/** The entry's properties; entriesOffered is the giveaway's total entry count. */
internal fun EntryPropertiesMapper.buildCommonProperties(
    commonEntryProperties: AnalyticsProperties,
    option: GiveawayEntryOption,
    entriesOffered: Int,
    deliveryType: ProductDeliveryType?,
): AnalyticsProperties = buildCommonProperties(
    commonProperties = commonEntryProperties,
    entry = option,
    totalEntryCount = entriesOffered,
    deliveryType = deliveryType,
)
