/*
 * Screen state is either Loading or Data, which holds the search query, the customer items and a
 * flag for showing the empty placeholder.
 */
package buddies

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

sealed interface BuddyListState {
    data class Data(
        val searchQuery: String,
        val items: List<CustomerViewData>,
        val showEmptyPlaceholder: Boolean
    ) : BuddyListState

    data object Loading : BuddyListState
}
