/*
 * Holds the card form's UI state: CardFormData carries each field's view data with the title,
 * expiry format and button state, and CardFormNone stands for no form.
 */
package app.payment2

import app.checkout.model.InputFieldViewData

sealed interface CardFormAction {
    /**
     * Address, city, state and csc are nullable, so they can be left out, while the other fields
     * are non-null.
     */
    data class CardFormData(
        val title: String,
        val number: InputFieldViewData,
        val expiryDate: InputFieldViewData,
        val postalCode: InputFieldViewData,
        val firstName: InputFieldViewData,
        val lastName: InputFieldViewData,
        val address1: InputFieldViewData?,
        val address2: InputFieldViewData?,
        val city: InputFieldViewData?,
        val state: InputFieldViewData?,
        val csc: InputFieldViewData?,
        val expiryDateFormat: String,
        val buttonEnabled: Boolean,
        val buttonTitle: String,
    ) : CardFormAction

    object CardFormNone : CardFormAction
}
