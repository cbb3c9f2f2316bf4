/*
 * Sealed search state: either loading, or the query with received and sent customer lists and an
 * empty-placeholder flag.
 */
package app.buddy.state2

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

sealed interface SearchState {
    data object Loading : SearchState
    data class Data(
        val searchQuery: String,
        val received: List<CustomerViewData>,
        val sent: List<CustomerViewData>,
        val showEmptyPlaceholder: Boolean
    ) : SearchState
}
