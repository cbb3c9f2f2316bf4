/*
 * Closed set of checkout screen states: an Empty placeholder, a Payment form built from lists and
 * selected positions, and a Success message.
 */
package app.checkout

import app.checkout.model.TitleValueEntry
import app.checkout.model2.DeliveryMethodViewData
import app.checkout.model2.PaymentMethodItem

sealed interface CheckoutState {
    object Empty : CheckoutState
    /**
     * Positions are plain Ints, and nothing here checks them against the bounds of their lists.
     */
    data class Payment(
        val deliveryMethods: List<DeliveryMethodViewData>,
        val selectedDeliveryMethodPosition: Int,
        val paymentMethods: List<PaymentMethodItem>,
        val selectedPaymentMethodPosition: Int,
        val costEntries: List<TitleValueEntry>,
        val totalPrice: String,
        val isDisabled: Boolean,
    ) : CheckoutState

    data class Success(
        val title: String,
        val description: String,
        val buttonTitle: String,
    ) : CheckoutState
}
