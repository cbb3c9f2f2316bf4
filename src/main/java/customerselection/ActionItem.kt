/*
 * A closed set of action items: a placeholder, or a payment item carrying its id.
 */
package customerselection

sealed interface ActionItem {
    object Placeholder : ActionItem

    data class ToPay(val payId: Int) : ActionItem
}
