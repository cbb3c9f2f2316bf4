/*
 * Holds a payee screen's state: either the payee's details with an amount input and derived flags,
 * or idle with no data.
 */
package app.transfer.payee

import app.checkout.model.InputFieldViewData

sealed interface TransferState {
    data class PayeeDetails(
        val name: String,
        val username: String?,
        val profilePictureUrl: String,
        val balance: String,
        val amount: InputFieldViewData,
        val message: String,
        val sendBtnAmount: String,
        val isAmountValid: Boolean,
        val isPayeeAccountNotValidated: Boolean,
    ) : TransferState {
        // The names that the send screen reads the fields under.
        val amountInput: InputFieldViewData get() = amount
        /**
         * As a getter, it is recomputed on every read, so it always equals isAmountValid.
         */
        val sendEnabled: Boolean get() = isAmountValid
        /**
         * Returns isPayeeAccountNotValidated unchanged; no other field affects it.
         */
        val showContent: Boolean get() = isPayeeAccountNotValidated
    }

    object TransferIdle : TransferState
}
