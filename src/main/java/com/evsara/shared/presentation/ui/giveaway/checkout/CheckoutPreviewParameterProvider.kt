package com.evsara.shared.presentation.ui.giveaway.checkout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model2.DeliveryMethodViewData
import app.checkout.model2.PaymentMethodItem
import checkout.state.CheckoutState
import com.evsara.shared.presentation.R
import app.checkout.model.InputFieldViewData
import app.checkout.model.TitleValueEntry

/**
 * Preview states for the checkout screen: full content, content with no delivery methods and a
 * card without a security code field, and loading.
 */
class CheckoutPreviewParameterProvider : PreviewParameterProvider<CheckoutState> {
    override val values: Sequence<CheckoutState>
        get() {
            // Two delivery options, one with an address note and edit link and one free pick-up
            // with neither, so both item layouts are shown.
            val delivery = listOf(
                DeliveryMethodViewData(
                    id = 1,
                    title = "Delivery Address",
                    price = "$1.00",
                    note = "John Doe, Street 1, Johncity, United States, CA 12345679",
                    link = "Edit Address",
                ),
                DeliveryMethodViewData(
                    id = 2,
                    title = "Pick-up at Sample Course",
                    price = "FREE",
                    note = null,
                    link = null,
                ),
            )
            // The card's empty security code field shows the input state before anything is typed.
            val payment = listOf(
                PaymentMethodItem.CardItem(
                    bankName = "Bank Name",
                    cardNumber = "**** 4242",
                    icon = R.drawable.ic_visa,
                    id = 1,
                    csc = InputFieldViewData("")
                ),
            )
            // Cost rows mix money and yards, matching a total shown as "1,000 Yds + $2.49".
            val costs = listOf(
                TitleValueEntry(title = "100 x Giveaway Entries", value = "$2.49"),
                TitleValueEntry(title = "Tax / Fees", value = "$0.00"),
                TitleValueEntry(title = "Yards", value = "Yds 1,000"),
            )
            // Both content states select position 0; in the second, the delivery list is empty, so
            // that index points at no item.
            return sequenceOf(
                CheckoutState.CheckoutContent(
                    title = "Win a TaylorMade Stealth 2 Golf",
                    subtitle = "",
                    deliveryMethodItems = delivery,
                    selectedDeliveryMethodPositionValue = 0,
                    paymentMethodItems = payment,
                    selectedPaymentMethodPositionValue = 0,
                    isPayButtonEnabled = true,
                    costItems = costs,
                    totalValue = "1,000 Yds + $2.49",
                ),
                CheckoutState.CheckoutContent(
                    title = "Win a TaylorMade Stealth 2 Golf",
                    subtitle = "",
                    deliveryMethodItems = emptyList(),
                    selectedDeliveryMethodPositionValue = 0,
                    paymentMethodItems = listOf(
                        PaymentMethodItem.CardItem(
                            bankName = "Bank Name",
                            cardNumber = "**** 4242",
                            icon = R.drawable.ic_visa,
                            id = 1,
                            csc = null,
                        ),
                    ),
                    selectedPaymentMethodPositionValue = 0,
                    isPayButtonEnabled = true,
                    costItems = listOf(
                        TitleValueEntry(title = "100 x Giveaway Entries", value = "$2.49"),
                        TitleValueEntry(title = "Tax / Fees", value = "$0.00"),
                        TitleValueEntry(title = "Yards", value = "Yds 1,000"),
                    ),
                    totalValue = "1,000 Yds + $2.49",
                ),
                CheckoutState.Loading
            )
        }
}
