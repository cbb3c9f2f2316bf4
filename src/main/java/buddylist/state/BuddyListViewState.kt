package buddylist.state

import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData

internal data class BuddyListViewState(
    val tabs: List<TabViewData>,
    val selectedTabPosition: Int,
    val currentTab: ListTab,
) {
    /**
     * Only two list tabs exist here, while BuddyTab also has SearchTab.
     */
    internal enum class ListTab {
        BUDDIES, REQUESTS
    }
}
