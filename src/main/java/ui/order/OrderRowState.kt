/*
 * A row is either a placeholder or order data held as strings plus a completion flag.
 */
package ui.order

sealed interface OrderRowState {
    object Placeholder : OrderRowState
    data class OrderRowData(
        val orderNumber: String,
        val itemName: String,
        val price: String,
        val date: String,
        val code: String,
        val isCompleted: Boolean,
    ) : OrderRowState
}
