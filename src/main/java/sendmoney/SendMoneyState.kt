package sendmoney

import app.checkout.model.InputFieldViewData

sealed interface SendMoneyState {
    /**
     * tipAmount is nullable, so a screen can omit the tip field. sendBtnAmount is kept apart from
     * amount as its own display string.
     */
    data class Data(
        val name: String,
        val pictureUrl: String,
        val balance: String,
        val amount: InputFieldViewData,
        val tipAmount: InputFieldViewData?,
        val message: String,
        val sendBtnAmount: String,
        val isSendEnabled: Boolean,
        val isAmountEditable: Boolean,
    ) : SendMoneyState

    object Empty: SendMoneyState
}
