package app.chat.state

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Selection is tracked by customer id, separate from the displayed customer list.
 */
data class AddChatMemberViewData(
    val searchQuery: String,
    val noResults: Boolean,
    val customers: List<CustomerViewData>,
    val selectedCustomerIds: List<Int>,
    val isButtonEnabled: Boolean,
) {
    /** [selectedCustomerIds] under the name the add-member view model uses. */
    val selectedIds: List<Int> get() = selectedCustomerIds
}
