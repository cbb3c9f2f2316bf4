package app.golf.checkout

import app.checkout.model.TitleValueEntry
import app.checkout.model2.PaymentMethodItem
import promo.viewdata.PromoCodeSectionViewData

sealed interface CashOutState {
    data class Data(
        val amounts: List<BrasaVioAmountViewData>,
        val selectedAmountPosition: Int?,
        val description: String,
        val order: OrderViewData?,
        val amountToPay: String,
        val isBtnEnabled: Boolean,
    ) : CashOutState {
        data class OrderViewData(
            val promoCodeInput: PromoCodeSectionViewData,
            val adjustments: List<TitleValueEntry>,
            val amountToReceive: String,
            val paymentMethods: List<PaymentMethodItem>,
            val selectedPaymentMethodPosition: Int,
        )
    }

    object IdleState : CashOutState
}
