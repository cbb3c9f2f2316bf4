/*
 * Holds the cash-out screen as either idle or a full view: selectable amounts with an optional
 * selected index, an optional order with promo input, payment lines, amount to receive and payment
 * methods, and the button state.
 */
package app.golf.checkout

import app.checkout.model.TitleValueEntry
import app.checkout.model2.PaymentMethodItem
import promo.viewdata.PromoCodeSectionViewData

sealed interface CashOutState {
    data class CashOutViewData(
        val amounts: List<BrasaVioAmountViewData>,
        val selectedAmountPosition: Int?,
        val infoText: String,
        val order: OrderViewData?,
        val amountToPay: String,
        val isBtnEnabled: Boolean,
    ) : CashOutState {
        data class OrderViewData(
            val promoCodeInput: PromoCodeSectionViewData,
            val amountsToPay: List<TitleValueEntry>,
            val amountToReceive: String,
            val paymentMethodsList: List<PaymentMethodItem>,
            val selectedPaymentMethodPosition: Int,
        ) {
            // The names that the reload screen reads the order under.
            val paymentMethods: List<PaymentMethodItem> get() = paymentMethodsList
            val paymentEntries: List<TitleValueEntry> get() = amountsToPay
        }

        // The names that the reload screen reads the amounts under.
        val description: String get() = infoText
        /**
         * Null when no position is set or when it lies outside amounts, so position 2 with two
         * amounts yields null instead of throwing.
         */
        val selectedAmount: BrasaVioAmountViewData? get() = selectedAmountPosition?.let(amounts::getOrNull)
    }

    object IdleState : CashOutState
}
