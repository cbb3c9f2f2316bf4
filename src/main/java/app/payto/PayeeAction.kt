package app.payto

import fieldtype.FieldType

/**
 * Payee screen actions: none, search by field type, pay a payee by id, cancel or refresh.
 */
sealed interface PayeeAction {
    object Empty : PayeeAction
    data class Search(val mode: FieldType) : PayeeAction
    data class PayCustomer(val payeeId: Int) : PayeeAction
    object PayeeCancel : PayeeAction
    object PayeeRefresh : PayeeAction
}
