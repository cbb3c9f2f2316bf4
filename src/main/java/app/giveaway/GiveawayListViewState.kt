/*
 * Holds one snapshot of the giveaway list screen: its tabs and which tab is selected, the search
 * text and whether it is a keyword search, the chosen sort name, and the content state.
 */
package app.giveaway

import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData

data class GiveawayListViewState(
    val tabs: List<TabViewData>,
    val selectedTabPosition: Int,
    val searchQuery: String,
    val isSearchingByKeywords: Boolean,
    val selectedSortItemName: String,
    val state: State
) {
    // The names that the list view model and screen read the fields under.
    val tabList: List<TabViewData> get() = tabs
    val selectedTabIndex: Int get() = selectedTabPosition
    val searchText: String get() = searchQuery
    val isKeywordSearch: Boolean get() = isSearchingByKeywords
    val selectedSortName: String get() = selectedSortItemName
    val viewState: State get() = state

    /**
     * Exactly one of three content cases holds at a time: still loading, nothing to show with a
     * title and optional message, or a list of items.
     */
    sealed interface State {
        data object Loading : State

        data class Empty(
            val title: String,
            val message: String?,
        ) : State {
            /**
             * These return the constructor fields unchanged, so messageText is null whenever
             * message is.
             */
            val titleText: String get() = title
            val messageText: String? get() = message
        }

        data class Data(val items: List<GiveawayItemViewData>) : State
    }
}
