package customerselection

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Rows of a customer search list: headings and customer entries.
 */
sealed interface SearchResultItem {
    /**
     * isFirst and isLast mark a customer's position within its group and both default to false.
     */
    data class Item(
        val customer: CustomerViewData,
        val isFirst: Boolean = false,
        val isLast: Boolean = false
    ) : SearchResultItem

    data class Title(val title: String) : SearchResultItem
}
