package checkout.state

import app.checkout.model.TitleValueEntry
import app.checkout.model2.DeliveryMethodViewData
import app.checkout.model2.PaymentMethodItem

interface CheckoutState {
    data object Loading : CheckoutState

    /**
     * The selected positions index into deliveryMethods and paymentMethods. Money values arrive as
     * preformatted strings, not numbers.
     */
    data class Data(
        val title: String,
        val image: String,
        val deliveryMethods: List<DeliveryMethodViewData>,
        val selectedDeliveryMethodPosition: Int,
        val paymentMethods: List<PaymentMethodItem>,
        val selectedPaymentMethodPosition: Int,
        val hasTerms: Boolean,

        val costEntries: List<TitleValueEntry>,
        val totalPrice: String,
    ) : CheckoutState
}
