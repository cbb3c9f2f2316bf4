/*
 * A function object for a Product callback that ignores the product it receives and does nothing.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

import app.checkout.state.PurchasableItem

private object PurchasableItemListener : (PurchasableItem.Product) -> Unit {
    override fun invoke(it: PurchasableItem.Product) = Unit
}
