/*
 * Supplies preview data for a checkout view: one populated Data state and the Loading state. The
 * Data state lists six purchasable items with ids 1 to 6, three Entry items followed by three
 * Product items. They vary so that a preview shows warnings, a sold-out product, a product with a
 * null image and different entry counts. selectedEntryId is 1, matching the first Entry, and the
 * button title repeats that entry's price.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.state.CheckoutState
import app.checkout.state.PurchasableItem

// Sample checkout states for Compose previews; a fresh sequence is built on every access.
class GiveawayEntriesProvider : PreviewParameterProvider<CheckoutState> {
    /**
     * These calls mix named and positional arguments. Kotlin accepts a positional argument after a
     * named one only when it sits at its own declared position. Reordering or removing a named
     * argument here can therefore break compilation or shift values into other parameters.
     */
    override val values: Sequence<CheckoutState>
        get() = sequenceOf(
        CheckoutState.Data(
            productName = "Win a TaylorMade Stealth 2 Golf",
            productImage = "",
            entries = listOf(
                PurchasableItem.Entry(
                    id = 1,
                    price = "1,000 Yds",
                    null,
                    null,
                    false,
                    false,
                    title = "1 Entry"
                ),
                PurchasableItem.Entry(
                    id = 2,
                    price = "15,000 Yds",
                    null,
                    warning =  "7,000 more Yds needed",
                    false,
                    false,
                    title = "10 Entries"
                ),
                PurchasableItem.Entry(
                    id = 3,
                    price = "1,000 Yds + $2.49",
                    null,
                    null,
                    false,
                    false,
                    "100 Entries"
                ),
                PurchasableItem.Product(
                    4,
                    price = "1,000 Yds + $2.49",
                    image = "asd",
                    null, isSoldOut = true, true, "Sleeve of balls", productDetails =  "Sleeve of balls description", 100, productImagesUrls = emptyList(),

                    ),
                PurchasableItem.Product(
                    5,
                    price = "5,000 Yds + $2.49",
                    image = "asd",
                    warning = "7,000 more Yds needed",
                    isSoldOut = false,
                    false,
                    productName = "Linksoul The Goal Friday Tee (XL)",
                    productDetails = "Sleeve of balls description",
                    entryCount = 500,
                    productImagesUrls = emptyList()
                ),
                PurchasableItem.Product(
                    6,
                    price = "5,000 Yds + $2.49",
                    image = null,
                    warning = "7,000 more Yds needed",
                    isSoldOut = false,
                    false,
                    productName = "Linksoul The Goal Friday Tee (XL)",
                    productDetails = "Sleeve of balls description",
                    entryCount = 500,
                    productImagesUrls = emptyList()
                )

            ),
            selectedEntryId = 1,
            displayTerms = false,
            buttonTitle = "Pay 1,000 Yds",
            isButtonEnabled = true
        ),
        CheckoutState.Loading
    )

}
