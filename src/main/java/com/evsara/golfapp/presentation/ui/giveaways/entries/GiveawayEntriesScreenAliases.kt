/*
 * Renames the entries view model's action flow and the fields of its checkout actions, so the
 * entries screen reads them under its own names; each getter returns the underlying property
 * itself on every read.
 */
package com.evsara.golfapp.presentation.ui.giveaways.entries

import app.checkout.state.CheckoutAction
import app.checkout.state.PurchasableItem
import giveaway.GiveawayPaymentCompleteViewData
import kotlinx.coroutines.flow.StateFlow

/** The entries screen reads the view model's one-off actions and their values under these names. */
internal val GiveawayEntriesViewModel.entriesEvent: StateFlow<CheckoutAction> get() = giveawayEntryEvents

/**
 * Non-null Ints, passed on as they are.
 */
internal val CheckoutAction.ToCheckout.giveawayIdValue: Int get() = giveawayId
internal val CheckoutAction.ToCheckout.productIdValue: Int get() = productId
internal val CheckoutAction.ToCheckout.redemptionIdValue: Int get() = redemptionId
internal val CheckoutAction.ViewTerms.valueText: String get() = value
internal val CheckoutAction.RedeemedEntries.payload: GiveawayPaymentCompleteViewData get() = data
internal val CheckoutAction.ViewProductDetails.payload: PurchasableItem.Product get() = data
