/*
 * Rows of a customer search list: title rows, and customer rows flagged with isFirst and isLast,
 * both false by default.
 */
package customerselection

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

sealed interface SearchResultItem {
    data class CustomerItem(
        val customerItem: CustomerViewData,
        val isFirst: Boolean = false,
        val isLast: Boolean = false
    ) : SearchResultItem

    data class TitleItem(val title: String) : SearchResultItem
}
