package booking

import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData

data class BookingListViewState(
    val tabs: List<TabViewData>,
    val selectedTabPosition: Int,
    val state: Content
) {

    /**
     * Empty and Loading carry no items; only Loaded holds the list shown under the selected tab.
     */
    sealed interface Content {
        data class Loaded(val items: List<BookingItemViewData>) : Content
        data object Empty : Content
        data object Loading : Content
    }
}
