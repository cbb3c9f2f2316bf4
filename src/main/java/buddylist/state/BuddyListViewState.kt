/*
 * Holds the buddy list screen's tabs, the selected tab position and which list is showing.
 */
package buddylist.state

import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData

data class BuddyListViewState(
    val tabs: List<TabViewData>,
    val selectedTabPosition: Int,
    val currentTab: ListTab,
) {
    enum class ListTab {
        BUDDIES, REQUESTS
    }
}
