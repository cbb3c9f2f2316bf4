/*
 * Models the checkout screen as either Loading, which has no data, or CheckoutContent, which holds
 * everything the screen displays.
 */
package checkout.state

import app.checkout.model.TitleValueEntry
import app.checkout.model2.DeliveryMethodViewData
import app.checkout.model2.PaymentMethodItem

interface CheckoutState {
    data object Loading : CheckoutState

    /**
     * All fields are read-only, so a change such as a new selection means building a new instance,
     * for example with copy.
     */
    data class CheckoutContent(
        val title: String,
        val imageUrl: String,
        val deliveryMethods: List<DeliveryMethodViewData>,
        val selectedDelivery: Int,
        val paymentMethods: List<PaymentMethodItem>,
        val selectedPaymentMethod: Int,
        val isTermsRequired: Boolean,

        val orderSummaryItems: List<TitleValueEntry>,
        val totalPriceText: String,
    ) : CheckoutState
}
