/*
 * Lists the states a payment screen can be in: loading, adding a card for a payment option,
 * entering a promo code with a button-loading flag, CSC info, building a reload order, or error.
 */
package app.golf.checkout

import app.checkout.model.InputFieldViewData
import app.payment2.PaymentOption

sealed interface PaymentScreenState {
    object LoadingState : PaymentScreenState

    data class AddCreditCard(
        val data: PaymentOption,
    ) : PaymentScreenState

    data class AddPromoCode(
        val input: InputFieldViewData,
        val isButtonLoading: Boolean,
    ) : PaymentScreenState

    data object CscInfoState : PaymentScreenState

    /** The reload order is being built for a newly chosen amount. */
    data object BuildingOrderState : PaymentScreenState

    object ErrorState : PaymentScreenState
}
