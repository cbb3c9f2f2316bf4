package com.evsara.shared.presentation.ui.giveaway.entries

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.state.CheckoutState
import app.checkout.state.PurchasableItem

// Sample checkout states for Compose previews; a fresh sequence is built on every access.
class GiveawayEntriesProvider : PreviewParameterProvider<CheckoutState> {
    /**
     * One data state and a loading state; the data state mixes three entries and three products so
     * both item kinds render together.
     */
    override val values: Sequence<CheckoutState>
        get() = sequenceOf(
        CheckoutState.Data(
            title = "Win a TaylorMade Stealth 2 Golf",
            imageUrl = "",
            items = listOf(
                PurchasableItem.Entry(
                    id = 1,
                    title = "1,000 Yds",
                    null,
                    null,
                    false,
                    false,
                    subtitle = "1 Entry"
                ),
                PurchasableItem.Entry(
                    id = 2,
                    title = "15,000 Yds",
                    null,
                    description =  "7,000 more Yds needed",
                    false,
                    false,
                    subtitle = "10 Entries"
                ),
                PurchasableItem.Entry(
                    id = 3,
                    title = "1,000 Yds + $2.49",
                    null,
                    null,
                    false,
                    false,
                    "100 Entries"
                ),
                PurchasableItem.Product(
                    4,
                    title = "1,000 Yds + $2.49",
                    thumbnailUrl = "asd",
                    null, includedFlag = true, true, "Sleeve of balls", description =  "Sleeve of balls description", 100, options = emptyList(),

                    ),
                PurchasableItem.Product(
                    5,
                    title = "5,000 Yds + $2.49",
                    thumbnailUrl = "asd",
                    discountDescription = "7,000 more Yds needed",
                    includedFlag = false,
                    false,
                    name = "Linksoul The Goal Friday Tee (XL)",
                    description = "Sleeve of balls description",
                    priceAmountCents = 500,
                    options = emptyList()
                ),
                PurchasableItem.Product(
                    6,
                    title = "5,000 Yds + $2.49",
                    thumbnailUrl = null,
                    discountDescription = "7,000 more Yds needed",
                    includedFlag = false,
                    false,
                    name = "Linksoul The Goal Friday Tee (XL)",
                    description = "Sleeve of balls description",
                    priceAmountCents = 500,
                    options = emptyList()
                )

            ),
            selectedTabIndex = 1,
            hasReachedEntryLimit = false,
            checkoutButtonText = "Pay 1,000 Yds",
            entriesHaveBeenPurchased = true
        ),
        CheckoutState.Loading
    )

}
