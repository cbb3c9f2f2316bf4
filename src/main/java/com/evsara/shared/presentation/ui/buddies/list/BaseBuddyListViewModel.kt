/*
 * Keeps the buddy list screen's tab state and a tab event as StateFlows that the UI reads through
 * observeTabs and observeEvents. On creation it starts the search provider and combines the
 * repository's buddy count and received-request count into the tab list and a request badge. Tab
 * selection and the add-buddy action write to these flows from viewModelScope. refreshAll runs
 * through runSafely, and acknowledgeEvent sets the event back to BuddiesTab once it has been
 * handled.
 */
package com.evsara.shared.presentation.ui.buddies.list

import androidx.lifecycle.viewModelScope
import buddylist.state.BuddyListViewState
import buddylist.state.BuddyListViewState.ListTab
import buddylist.state.BuddyTab
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.repository.buddy.BuddyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

open class BaseBuddyListViewModel @Inject constructor(
        private val customerSearchProvider: BuddySearchProvider,
        private val buddyRepository: BuddyRepository,
        private val internalResourceProvider: ResourceProvider
) : BaseSharedViewModel() {


    /**
     * Holds the tab list, the selected position and the current tab, and starts as the two
     * unbadged tabs with position 0.
     */
    private val tabsState = MutableStateFlow(createInitialTabs())
    /**
     * BuddiesTab is the resting value that acknowledgeEvent restores. A StateFlow does not
     * redeliver a value equal to the current one.
     */
    private val tabEvents = MutableStateFlow<BuddyTab>(BuddyTab.BuddiesTab)

    init {
        viewModelScope.launch {
            customerSearchProvider.initialize()
        }
        // This runs after tabsState is set, because property initializers run before this init
        // block in declaration order.
        initData()
    }

    private fun initData() {
        viewModelScope.launch {
            // The lambda's first value is the number of buddies, its second the number of
            // received buddy requests.
            combine(
                    buddyRepository.observeBuddies()
                            .map { statuses ->
                                statuses.size
                            }
                            .catch {
                                // If the buddy flow fails, it yields 0, so the state falls back to
                                // the initial tabs instead of ending the collection.
                                emit(0)
                            },
                    buddyRepository.observeBuddyRequests()
                            .map {
                                it.received.size
                            }
                            .catch {
                                // If the request flow fails, it yields 0, so the requests tab
                                // shows no badge.
                                emit(0)
                            }) { buddies, requests ->
                if (buddies == 0) {
                    // With no buddies the whole state is rebuilt. This resets the selection to
                    // position 0 and BUDDIES, and it drops any request badge.
                    return@combine createInitialTabs()
                }

                // copy keeps the current selection. For example, 3 buddies and 2 received requests
                // give the requests tab the badge "2", and 0 requests give it null.
                tabsState.value.copy(tabs = listOf(
                        TabViewData(ListTab.BUDDIES.ordinal,
                                internalResourceProvider.getString(R.string.BuddyList_TabBuddies),
                                null),
                        TabViewData(ListTab.REQUESTS.ordinal,
                                internalResourceProvider.getString(R.string.BuddyList_TabRequets),
                                if (requests == 0) null else "$requests")))
            }.collect {
                tabsState.emit(it)
            }

        }
    }

    open fun onAddBuddyClick() {
        viewModelScope.launch {
            tabEvents.emit(BuddyTab.RequestsTab)
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            tabEvents.emit(BuddyTab.BuddiesTab)
        }
    }

    fun observeEvents(): StateFlow<BuddyTab> = tabEvents
    fun onTabChange(tab: TabViewData) {
        viewModelScope.launch {
            val state = tabsState.value
            val index = tabsState.value.tabs.indexOf(tab)
            ListTab.entries
                    .firstOrNull {
                        // Tab ids are ListTab ordinals, so matching the ordinal gets the enum
                        // back. An id that matches no entry leaves the state unchanged.
                        it.ordinal == tab.id
                    }?.let { listTab ->
                        val newStaet = state.copy(selectedTabPosition = index,
                                currentTab = listTab)

                        tabsState.emit(newStaet)
                    }
        }
    }

    fun observeTabs(): StateFlow<BuddyListViewState> = tabsState

    private fun createInitialTabs() = BuddyListViewState(
            tabs = listOf(
                    TabViewData(
                            id = ListTab.BUDDIES.ordinal,
                            title = internalResourceProvider.getString(
                                    R.string.BuddyList_TabBuddies
                            ),
                            badge = null
                    ),
                    TabViewData(
                            id = ListTab.REQUESTS.ordinal,
                            title = internalResourceProvider.getString(
                                    R.string.BuddyList_TabRequets
                            ),
                            badge = null),
            ),
            selectedTabPosition = 0,
            currentTab = ListTab.BUDDIES)

    fun refreshAll() {
        runSafely(onError = {
            acknowledgeEvent()
            false
        }) {
            // The sequence is SearchTab first, then both fetches, then a reset. onError also
            // acknowledges, so the event goes back to BuddiesTab whether the fetches succeed or
            // fail. acknowledgeEvent emits from a new coroutine, not inline.
            tabEvents.emit(BuddyTab.SearchTab)
            buddyRepository.getBuddies(true, true)
            buddyRepository.getBuddyRequests(true, true)
            acknowledgeEvent()
        }
    }
}
