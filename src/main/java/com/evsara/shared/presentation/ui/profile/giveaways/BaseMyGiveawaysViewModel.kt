/*
 * Drives a two-tab list of the user's giveaways. It fetches every giveaway, splits them into
 * active and ended lists, and publishes the selected tab's list as view state. Loading starts in
 * onCreate and runs again on refresh, while onTabChange only swaps between the cached lists
 * without fetching. A second state flow carries one-shot signals such as navigation and
 * refreshing, and acknowledgeEvent resets it to Idle.
 */
package com.evsara.shared.presentation.ui.profile.giveaways

import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import com.evsara.shared.repository.giveaway.GiveawayRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.giveaway.mapper.GiveawaysViewDataMapper
import app.giveaway.GiveawayItemViewData
import app.giveaway.GiveawayPhase
import app.viewstate.ListState
import app.viewstate.MyGiveawaysViewState

internal open class BaseMyGiveawaysViewModel(
    private val giveawayRepository: GiveawayRepository,
    private val viewDataMapper: GiveawaysViewDataMapper,
    private val internalResourceProvider: ResourceProvider,
) : BaseSharedViewModel() {

    /**
     * Tab ids are GiveawayPhase ordinals, so getItemsForTab can map an id back to its phase.
     * Content stays Loading until the first fetch finishes.
     */
    private val tabsState = MutableStateFlow(
        MyGiveawaysViewState(
            tabs = listOf(
                TabViewData(
                    id = GiveawayPhase.ACTIVE.ordinal,
                    title = internalResourceProvider.getString(R.string.GiveawayList_ActiveTab_Title),
                    badge = null,
                ),
                TabViewData(
                    id = GiveawayPhase.ENDED.ordinal,
                    title = internalResourceProvider.getString(R.string.GiveawayList_EndedTab_Title),
                    badge = null,
                ),
            ),
            selectedTabPosition = 0,
            state = MyGiveawaysViewState.TabContentState.Loading,
        )
    )
    /**
     * As a StateFlow this conflates equal successive values, so a signal has to be reset to Idle
     * before an equal one reaches collectors again.
     */
    private val events2 = MutableStateFlow<ListState>(ListState.Idle)

    /**
     * These hold the mapped lists from the last fetch, and tab switches read them instead of
     * calling the repository.
     */
    private var activeItems: List<GiveawayItemViewData> = emptyList()
    private var endedItems: List<GiveawayItemViewData> = emptyList()

    private fun loadGiveaways() {
        // The analytics event fires only when the block completes without an exception, because
        // trackEvent sits after the finally. The events flow is reset to Idle either way.
        runSafely(scheduleLoading = true, block = {
            try {
                val all = giveawayRepository.getAllGiveaways()
                // Giveaways with time left are active, the rest have ended.
                val (active, ended) = all.partition { it.hasTimeLeft }
                activeItems = viewDataMapper.convert(
                    GiveawaysViewDataMapper.Input(items = active, type = GiveawayPhase.ACTIVE)
                )
                endedItems = viewDataMapper.convert(
                    GiveawaysViewDataMapper.Input(items = ended, type = GiveawayPhase.ENDED)
                )
                // This reads the selected tab's id so the new content matches the tab in view. For
                // example, position 1 yields ENDED.ordinal and therefore endedItems.
                val currentTabId = tabsState.value.tabs[tabsState.value.selectedTabPosition].id
                tabsState.update {
                    it.copy(state = toContent(getItemsForTab(currentTabId)))
                }
            } finally {
                acknowledgeEvent()
            }
            trackEvent(
                AnalyticsEvent.GiveawayEvents.ProfileLoaded(
                    activeCount = activeItems.size,
                    endedCount = endedItems.size,
                )
            )
        })
    }

    fun onItemClick(id: Int) {
        viewModelScope.launch {
            events2.emit(ListState.ToDetails(id))
        }
    }

    fun onTabChange(data: TabViewData) {
        viewModelScope.launch {
            tabsState.update {
                it.copy(
                    selectedTabPosition = tabsState.value.tabs.indexOf(data),
                    state = toContent(getItemsForTab(data.id))
                )
            }
        }
    }

    /**
     * Refreshing is emitted first, and the finally in loadGiveaways later returns the flow to
     * Idle.
     */
    fun refresh() {
        viewModelScope.launch {
            events2.emit(ListState.Refreshing)
            loadGiveaways()
        }
    }

    fun getTabsState(): StateFlow<MyGiveawaysViewState> = tabsState

    fun getEvents22(): StateFlow<ListState> = events2

    fun acknowledgeEvent() {
        viewModelScope.launch {
            events2.emit(ListState.Idle)
        }
    }

    private fun toContent(items: List<GiveawayItemViewData>): MyGiveawaysViewState.TabContentState =
        if (items.isEmpty()) {
            MyGiveawaysViewState.TabContentState.Empty
        } else {
            MyGiveawaysViewState.TabContentState.Data(items)
        }

    /**
     * The tab id indexes GiveawayPhase.entries, so an id outside that range throws. The exhaustive
     * when maps every phase to one cached list.
     */
    private fun getItemsForTab(listTypeId: Int): List<GiveawayItemViewData> =
        when (GiveawayPhase.entries[listTypeId]) {
            GiveawayPhase.ACTIVE -> activeItems
            GiveawayPhase.ENDED -> endedItems
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadGiveaways()
    }
}
