/*
 * Describes the giveaways screen: the tab headers, the selected tab's index and what that tab's
 * content area shows.
 */
package app.viewstate

import app.giveaway.GiveawayItemViewData
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData

data class MyGiveawaysViewState(
        val tabs: List<TabViewData>,
        val selectedTabPosition: Int,
        val state: TabContentState
) {

    /**
     * Data can still hold an empty list, separate from Empty.
     */
    sealed interface TabContentState {
        data class Data(
                val items: List<GiveawayItemViewData>
        ): TabContentState

        data object Empty: TabContentState

        data object Loading: TabContentState
    }

}
