/*
 * Models the buddy list screen as either loading or loaded with its content.
 */
package players

import app.booking.ui2.MidaZoBookingPlayersViewData

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

sealed interface BuddyListState {
    data object Loading :
        BuddyListState

    /**
     * emptyText is nullable, so a loaded list may carry no empty-state text.
     */
    data class Data(
        val isFromCheckout: Boolean,
        val searchQuery: String,
        val addedPlayersInfo: MidaZoBookingPlayersViewData,
        val buddies: List<CustomerViewData>,
        val emptyText: String?,
    ) : BuddyListState
}
