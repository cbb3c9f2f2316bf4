/*
 * Order actions: two plain singletons, plus confirmations carrying a loading flag or an order
 * number.
 */
package ui.order

sealed interface OrderAction {
    object Close : OrderAction
    object Refresh : OrderAction
    data class MarkConfirmation(val isLoading: Boolean) : OrderAction
    data class CancelConfirmation(val orderNumber: String) : OrderAction
}
