/*
 * Supplies sample CheckoutState values for Compose previews, one for each of three states: a
 * filled Payment screen, a Success message and Empty. A preview that takes this provider renders
 * once per value, in the order the sequence yields them. Every value is fixed literal text or a
 * resource id, with nothing derived or loaded. This makes the previews look the same each time
 * they render.
 */
package com.evsara.shared.presentation.ui.yards.redeem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.CheckoutState
import app.checkout.model.InputFieldViewData
import app.checkout.model.TitleValueEntry
import app.checkout.model2.DeliveryMethodViewData
import app.checkout.model2.PaymentMethodItem
import com.evsara.shared.presentation.R

/**
 * The class has no constructor parameters, so the preview tooling can create it and read values
 * directly.
 */
class RedeemPreviewProvider : PreviewParameterProvider<CheckoutState> {
    /**
     * values is a getter, so each read builds a new sequence. The order summary and total strings
     * are plain text and are not computed from one another.
     */
    override val values: Sequence<CheckoutState>
        get() = sequenceOf(
            CheckoutState.Payment(
                deliveryBlock = listOf(
                    DeliveryMethodViewData(
                        id = 1,
                        title = "Pick-up at Maple Ridge",
                        cost = "FREE",
                        dateRangeOverride = null,
                        null
                    )
                ),
                selectedDelivery = 0,
                paymentMethods = listOf(
                    PaymentMethodItem.CardItem(
                        id = "Bank Name",
                        name = "**** 4242",
                        brand = R.drawable.ic_visa,
                        selectedCardPosition = 1,
                        cvcField = InputFieldViewData(value = "")
                    ),
                    PaymentMethodItem.BrasaVioItem(name = "Balance: $0.00", currencyName = "BrasaVio")
                ),
                selectedPayment = 0,
                orderSummaryItems = listOf(
                    TitleValueEntry(
                        title = "Dozen Taylormade TP5",
                        value = "$135.00"
                    ),
                    TitleValueEntry(
                        title = "Tax / Fees",
                        value = "$45.00"
                    ),
                    TitleValueEntry(
                        title = "Yards",
                        value = "Yds 20,000"
                    )
                ),
                total = "20,000 Yds + $36.95",
                isPurchaseAvailable = true
            ),
            CheckoutState.Success(
                message = "You have successfully redeemed Dozen Taylormade TP5",
                description = "Check your order and show your QR code to the fold course.",
                buttonText = "View My Orders"
            ),
            CheckoutState.Empty
        )
}
