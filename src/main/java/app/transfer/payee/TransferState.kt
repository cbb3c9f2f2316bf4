package app.transfer.payee

import app.checkout.model.InputFieldViewData

sealed interface TransferState {
    /**
     * Amounts and balance arrive preformatted as strings; sending stays disabled unless
     * isSendEnabled is true.
     */
    data class Data(
        val name: String,
        val username: String?,
        val profilePictureUrl: String,
        val balance: String,
        val amount: InputFieldViewData,
        val message: String,
        val sendBtnAmount: String,
        val isSendEnabled: Boolean,
        val isPayeeAccountNotValidated: Boolean,
    ) : TransferState

    object TransferIdle : TransferState
}
