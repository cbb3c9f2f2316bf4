/*
 * Add-buddy screen state: the search text, the result rows and a flag for a search with no
 * matches.
 */
package app.buddy.state

import app.buddy.models.BuddyStatus
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

data class AddBuddyViewState(
    val searchQuery: String = "",
    val items: List<BuddyListItem> = emptyList(),
    val noResults: Boolean = false
) {
    /** [noResults] under the name the add-buddy screen uses. */
    val hasNoMatches: Boolean get() = noResults

    /**
     * One result row, pairing a customer with its buddy status and a per-row loading flag.
     */
    data class BuddyListItem(
        val customer: CustomerViewData,
        val status: BuddyStatus,
        val isLoading: Boolean
    )
}
