/*
 * Builds three checkout states for Compose previews. The first is a full content state with two
 * delivery options, one card with a security-code input and an order summary. The second is a
 * variant with no delivery options and a card whose csc is null. The third is the loading state.
 * The local lists built in the getter are used only by the first content state, while the second
 * spells out its own payment and summary lists.
 */
package com.evsara.shared.presentation.ui.giveaway.checkout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model2.DeliveryMethodViewData
import app.checkout.model2.PaymentMethodItem
import checkout.state.CheckoutState
import com.evsara.shared.presentation.R
import app.checkout.model.InputFieldViewData
import app.checkout.model.TitleValueEntry

class CheckoutPreviewParameterProvider : PreviewParameterProvider<CheckoutState> {
    /**
     * Because this is a getter, every read rebuilds the lists and the sequence, so no preview
     * shares instances with another.
     */
    override val values: Sequence<CheckoutState>
        get() {
            // The first option has a price, a subtitle and a button label, while the second is
            // free with a null subtitle and button. Together they cover both forms a delivery row
            // can take.
            val delivery = listOf(
                DeliveryMethodViewData(
                    id = 1,
                    title = "Delivery Address",
                    price = "$1.00",
                    subtitle = "John Doe, Street 1, Johncity, United States, CA 12345679",
                    button = "Edit Address",
                ),
                DeliveryMethodViewData(
                    id = 2,
                    title = "Pick-up at Sample Course",
                    price = "FREE",
                    subtitle = null,
                    button = null,
                ),
            )
            // Here csc is an empty InputFieldViewData, while the second content state passes null.
            // The two states therefore cover a card with and without a security-code field.
            val payment = listOf(
                PaymentMethodItem.CardItem(
                    title = "Bank Name",
                    subtitle = "**** 4242",
                    iconRes = R.drawable.ic_visa,
                    id = 1,
                    csc = InputFieldViewData("")
                ),
            )
            // Summary values are preformatted display strings. The totalPriceText below is also a
            // literal and is not computed from these entries.
            val costs = listOf(
                TitleValueEntry(title = "100 x Giveaway Entries", value = "$2.49"),
                TitleValueEntry(title = "Tax / Fees", value = "$0.00"),
                TitleValueEntry(title = "Yards", value = "Yds 1,000"),
            )
            // The sequence yields the full content state first, then the variant with an empty
            // delivery list, then Loading. Both content states set selectedDelivery and
            // selectedPaymentMethod to 0.
            return sequenceOf(
                CheckoutState.CheckoutContent(
                    title = "Win a TaylorMade Stealth 2 Golf",
                    imageUrl = "",
                    deliveryMethods = delivery,
                    selectedDelivery = 0,
                    paymentMethods = payment,
                    selectedPaymentMethod = 0,
                    isTermsRequired = true,
                    orderSummaryItems = costs,
                    totalPriceText = "1,000 Yds + $2.49",
                ),
                CheckoutState.CheckoutContent(
                    title = "Win a TaylorMade Stealth 2 Golf",
                    imageUrl = "",
                    deliveryMethods = emptyList(),
                    selectedDelivery = 0,
                    paymentMethods = listOf(
                        PaymentMethodItem.CardItem(
                            title = "Bank Name",
                            subtitle = "**** 4242",
                            iconRes = R.drawable.ic_visa,
                            id = 1,
                            csc = null,
                        ),
                    ),
                    selectedPaymentMethod = 0,
                    isTermsRequired = true,
                    orderSummaryItems = listOf(
                        TitleValueEntry(title = "100 x Giveaway Entries", value = "$2.49"),
                        TitleValueEntry(title = "Tax / Fees", value = "$0.00"),
                        TitleValueEntry(title = "Yards", value = "Yds 1,000"),
                    ),
                    totalPriceText = "1,000 Yds + $2.49",
                ),
                CheckoutState.Loading
            )
        }
}
