/*
 * Renames the entries state's fields and a purchasable item's fields for the entries screen; each
 * getter returns its field unchanged, including the nullable selected id, image and warning.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

import app.checkout.state.CheckoutState
import app.checkout.state.PurchasableItem

/** The screen reads the entries state under these names. */
internal val CheckoutState.Data.isPDPAvailable: Boolean get() = displayTerms
/**
 * The pay button's label; its enabled flag is the Boolean read on the next line.
 */
internal val CheckoutState.Data.payButtonText: String get() = buttonTitle
internal val CheckoutState.Data.payButtonProperties: Boolean get() = isButtonEnabled
internal val CheckoutState.Data.selectedId: Int? get() = selectedEntryId

internal val PurchasableItem.imageUrl: String? get() = image
/** The shortfall line under an option's price. */
internal val PurchasableItem.giveawayRate: String? get() = warning
/**
 * Only a Product item has a name, entry count and details.
 */
internal val PurchasableItem.Product.name: String get() = productName
internal val PurchasableItem.Product.entriesCount: Int get() = entryCount
internal val PurchasableItem.Product.details: String get() = productDetails
