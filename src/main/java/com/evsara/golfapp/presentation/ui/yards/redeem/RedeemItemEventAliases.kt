/*
 * Thin wrappers that let callers use their own parameter names: one builds the redeemed-item
 * analytics event from name, yards and cash, one turns a boolean flag into a payment method, and
 * one forwards a refresh flag to the facility lookup.
 */
package com.evsara.golfapp.presentation.ui.yards.redeem

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty.StoreProperties.StoreItemPaymentMethod.PaymentMethod
import app.analytics.EventProperty.StoreProperties.StoreItemType.StoreItemTypeKind
import com.evsara.golfapp.repository.facility.FacilityRepository

/** The redeemed item as the golf app reports it: its name, yards and cash price, type and payment. */
internal fun AnalyticsEvent.YardsEvents.ItemRedeemed(
    itemName: String,
    yards: Int,
    cash: Double,
    itemType: StoreItemTypeKind,
    paymentMethod: PaymentMethod,
) = AnalyticsEvent.YardsEvents.ItemRedeemed(
    itemTitle = itemName,
    yardsCost = yards,
    dollarCost = cash,
    type = itemType,
    paymentMethod = paymentMethod,
)

/** true is a Golf Cash payment, false a card one. */
internal fun PaymentMethod.PaymentMethodCompanion.fromBoolean(useBrasaVio: Boolean): PaymentMethod =
    fromBrasaVioFlag(useBrasaVio)

/**
 * The flag passes straight through as shouldFetch, and the result is whatever the repository
 * returns.
 */
internal suspend fun FacilityRepository.getFacilityInfo(forceRefresh: Boolean) =
    getFacilityInfo(shouldFetch = forceRefresh)
