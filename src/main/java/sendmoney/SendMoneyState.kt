/*
 * Models the send-money screen as either Empty or a SendMoneyData snapshot of recipient, balance,
 * amount inputs, message and button state; its computed properties add no stored state.
 */
package sendmoney

import app.checkout.model.InputFieldViewData

sealed interface SendMoneyState {
    data class SendMoneyData(
        val to: String,
        val toLogo: String,
        val balance: String,
        val amountValue: InputFieldViewData,
        val tipAmountValue: InputFieldViewData?,
        val messageText: String,
        val sendBtnAmount: String,
        val sendEnabled: Boolean,
        val isAmountEditing: Boolean,
    ) : SendMoneyState {
        // The names that the pay screens and the view model read the fields under.
        val amount: InputFieldViewData get() = amountValue
        /**
         * Null when the screen has no tip input.
         */
        val tipAmount: InputFieldViewData? get() = tipAmountValue
        val message: String get() = messageText
        /**
         * totalAmount and sendBtnAmountText both return the same sendBtnAmount string.
         */
        val totalAmount: String get() = sendBtnAmount
        val sendBtnAmountText: String get() = sendBtnAmount
        val isConfirmEnabled: Boolean get() = sendEnabled
        val receiverName: String get() = to
        val nameText: String get() = to
        val receiverImageUrl: String get() = toLogo
        /**
         * Inverted: locked exactly when isAmountEditing is false.
         */
        val isAmountLocked: Boolean get() = !isAmountEditing
    }

    object Empty: SendMoneyState
}
