/*
 * Runs a giveaway list screen with two tabs, active and ended, each with its own paged source,
 * keyword search and sort order. Each user action (tab change, sort change, search or refresh)
 * builds a GiveawaysRequest from the view state and the stored sort. It then sets that request as
 * the key of the selected phase's paged resource and restarts observeData. observeData keeps a
 * single collection job and turns each list of giveaways into a Loading, Empty or Data state.
 * Transient states such as refreshing, loading more, the sort dialog and navigation go through a
 * separate one-value event flow, which the screen resets with acknowledgeEvent. Tabs are matched
 * to phases by GiveawayPhase ordinal, and sort options by GiveawaySortType ordinal.
 */
package com.evsara.shared.presentation.ui.giveaway.list

import analytics.EventParam
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.giveaway.GiveawayListState
import app.giveaway.GiveawayListViewState
import app.giveaway.GiveawayPhase
import app.giveaway.GiveawaySortOptionViewData
import app.giveaway.mapper.GiveawaysViewDataMapper
import app.giveaway2.Giveaway
import app.giveaway2.GiveawaySortType
import app.giveaway2.GiveawaysRequest
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import com.evsara.shared.presentation.ui.giveaway.list.viewstate.GiveawayListViewState
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.giveaway.resource.ActiveGiveawaysPagedResource
import com.evsara.shared.repository.giveaway.resource.BaseGiveawaysPagedResource
import com.evsara.shared.repository.giveaway.resource.EndedGiveawaysPagedResource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * Subclasses supply only getScreen; the paging, search, sort and tab handling below is shared.
 */
abstract class BaseGiveawayListViewModel(
    private val giveawayRepository: GiveawayRepository,
    private val activeGiveawaysPagedResource: ActiveGiveawaysPagedResource,
    private val endedGiveawaysPagedResource: EndedGiveawaysPagedResource,
    private val viewDataMapper: GiveawaysViewDataMapper,
    private val internalResourceProvider: ResourceProvider
) : BaseSharedViewModel() {

    /**
     * Holds the one running page collection, so only the latest tab, sort or query writes into
     * viewState.
     */
    private var observeJob: Job? = null
    /**
     * The selected sort per phase, starting at these defaults; onSortChange stores the user's
     * choice, which requests, labels and the active index then use.
     */
    private val selectedSortTypes by lazy {
        mutableMapOf(
            GiveawayPhase.ACTIVE to GiveawaySortType.TIME_LEFT,
            GiveawayPhase.ENDED to GiveawaySortType.DATE_ENDED,
        )
    }
    /**
     * Built once, so labels are resolved on first use. onFilterClick hands these lists to the
     * dialog, and onSortChange indexes the same lists, so a returned index maps back to the shown
     * option; for ACTIVE, index 1 is DATE_ADDED.
     */
    private val listItemsByType by lazy {
        mapOf(
            GiveawayPhase.ACTIVE to buildSortOptions(GiveawayPhase.ACTIVE),
            GiveawayPhase.ENDED to buildSortOptions(GiveawayPhase.ENDED),
        )
    }

    /**
     * createInitialState runs during construction and reads selectedSortTypes, whose lazy map is
     * created on that first read.
     */
    private val viewState = MutableStateFlow(createInitialState())
    /**
     * Holds one transient state at a time: a new emit replaces one the screen has not yet
     * acknowledged, and as a StateFlow it ignores a value equal to the current one.
     */
    private val uiEvents = MutableStateFlow<GiveawayListState>(GiveawayListState.Idle)
    /**
     * Starts as null. A StateFlow gives its current value to a new collector, so this null also
     * passes the debounce and reloads the list once after onCreate.
     */
    private val searchQuery = MutableStateFlow<String?>(null)

    /**
     * Defaults to the current tab's stored sort and the typed text. A null or blank query becomes
     * null keywords, so "  " requests an unfiltered list.
     */
    private fun buildRequest(
        sortType: GiveawaySortType = getSelectedSortType(),
        query: String? = viewState.value.searchText,
    ): GiveawaysRequest {
        return GiveawaysRequest(
            sortType = sortType,
            keywords = query?.takeIf { it.isNotBlank() }
        )
    }

    /**
     * Option ids are sort-type ordinals, which onFilterClick and onSortChange match back to
     * GiveawaySortType.
     */
    private fun buildSortOptions(listType: GiveawayPhase): List<GiveawaySortOptionViewData> {
        return when (listType) {
            GiveawayPhase.ACTIVE -> listOf(
                GiveawaySortType.TIME_LEFT,
                GiveawaySortType.DATE_ADDED
            )

            GiveawayPhase.ENDED -> listOf(
                GiveawaySortType.DATE_ENDED
            )
        }.map {
            GiveawaySortOptionViewData(it.ordinal, getSortLabel(it))
        }
    }

    /**
     * Only ACTIVE gets a description; for ENDED the string is loaded and then dropped, giving
     * null.
     */
    private fun getEmptyDescription(listType: GiveawayPhase): String? {
        return internalResourceProvider.getString(R.string.GiveawayList_Active_EmptyDescription)
            .takeIf { listType == GiveawayPhase.ACTIVE }
    }

    private fun getEmptyTitle(listType: GiveawayPhase): String {
        return when (listType) {
            GiveawayPhase.ACTIVE -> internalResourceProvider.getString(R.string.GiveawayList_Active_EmptyTitle)
            GiveawayPhase.ENDED -> internalResourceProvider.getString(R.string.GiveawayList_Empty)
        }
    }

    /**
     * Without an argument, this picks the resource of the tab currently selected in viewState.
     */
    private fun getGiveawayPagedResource(
        listType: GiveawayPhase = getSelectedListType(),
    ): BaseGiveawaysPagedResource {
        return when (listType) {
            GiveawayPhase.ACTIVE -> activeGiveawaysPagedResource
            GiveawayPhase.ENDED -> endedGiveawaysPagedResource
        }
    }

    /**
     * Maps the selected tab's id back to a phase by ordinal. An out-of-range selectedTabIndex
     * (such as -1 from indexOf) or an unmatched id throws here.
     */
    private fun getSelectedListType(
        viewState: GiveawayListViewState = this.viewState.value,
    ): GiveawayPhase {
        return GiveawayPhase.entries
            .first { it.ordinal == viewState.tabList[viewState.selectedTabIndex].tabId }
    }

    private fun getSelectedSortType(
        listType: GiveawayPhase = getSelectedListType(),
    ): GiveawaySortType {
        // Both phases are seeded in selectedSortTypes, and the exhaustive when blocks show they
        // are the only phases, so this throws only if an entry is removed from the map.
        return selectedSortTypes[listType]
            ?: throw IllegalStateException("Unable to detect sorting type")
    }

    private fun getSortLabel(type: GiveawaySortType): String {
        return when (type) {
            GiveawaySortType.TIME_LEFT -> R.string.GiveawayList_SortBy_TimeLeft
            GiveawaySortType.DATE_ADDED -> R.string.GiveawayList_SortBy_DateAdded
            GiveawaySortType.DATE_ENDED -> R.string.GiveawayList_SortBy_DateEnded
        }.let { internalResourceProvider.getString(it) }
    }

    /**
     * Cancels any earlier collection and collects the chosen resource's pages into
     * viewState.state. It also clears Refreshing on the first emission and LoadingMore on any
     * later one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeData(
        listType: GiveawayPhase,
        forceRefresh: Boolean = false,
        resetState: Boolean = false,
    ) {
        // Search passes resetState so the old query's rows are replaced by Loading at once.
        if (resetState) {
            viewState.update { state ->
                state.copy(state = GiveawayListViewState.State.Loading)
            }
        }

        // Local to each call, so every restart treats its own first emission as the end of a
        // pending refresh.
        var isFirstEmit = true
        // Cancelling first stops an older tab or sort from overwriting the new list after the
        // switch.
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            getGiveawayPagedResource(listType)
                .observePages()
                .onEach {
                    if (isFirstEmit) {
                        isFirstEmit = false
                        // The first page ends a pending refresh
                        if (uiEvents.value is GiveawayListState.Refreshing) {
                            uiEvents.emit(GiveawayListState.Idle)
                        }
                    }
                }
                .map { giveaways -> giveaways.distinct() }
                .transformLatest { giveaways ->
                    // A forced reload skips the empty list while more pages can still arrive
                    if (forceRefresh && giveaways.isEmpty() && getGiveawayPagedResource(listType).hasMore()) {
                        // Skipping keeps the previous state (often Loading) on screen instead of a
                        // brief Empty. Because of transformLatest, a newer list cancels a pending
                        // transform.
                        return@transformLatest
                    }
                    // Non-forced loads, and forced ones that are non-empty or have no more pages,
                    // pass through.
                    emit(giveaways)
                }
                .map { giveaways -> buildListState(giveaways, listType) }
                .catch {
                    // An error ends this flow, so the list stays as last shown until another
                    // action calls observeData. Idle clears any refresh or load-more indicator.
                    uiEvents.emit(GiveawayListState.Idle)
                    processError(it)
                }
                .collect { listState ->
                    viewState.update { state -> state.copy(state = listState) }
                    // Any emission clears LoadingMore, not only the one carrying the next page.
                    if (uiEvents.value is GiveawayListState.LoadingMore) {
                        uiEvents.emit(GiveawayListState.Idle)
                    }
                }
        }
    }

    /**
     * With a 700 ms debounce, typing "ab" and then "abc" inside that window sends only "abc".
     * distinctUntilChanged then drops a value equal to the last one sent.
     */
    @OptIn(FlowPreview::class)
    private fun observeSearchQuery() {
        viewModelScope.launch {
            searchQuery
                .debounce(700L)
                .distinctUntilChanged()
                .collect { keywords ->
                    val currentState = viewState.value
                    // Resolves the phase the same way getSelectedListType does, from the tab
                    // selected when the debounced value arrives.
                    val listType = currentState.tabList[currentState.selectedTabIndex]
                        .tabId.let { tabId -> GiveawayPhase.entries.first { it.ordinal == tabId } }
                    // The sort is left to its default, so it is the stored sort of that same tab.
                    val request = buildRequest(query = keywords)

                    val pagedResource = getGiveawayPagedResource(listType)
                    pagedResource.setKey(
                        BaseGiveawaysPagedResource.Key(
                            request = request,
                            refreshImmediately = true,
                        )
                    )
                    // forceRefresh hides the empty list the new key may produce before its first
                    // page arrives.
                    observeData(listType = listType, forceRefresh = true, resetState = true)
                }
        }
    }

    /**
     * Starts on the ACTIVE tab at index 0, labelled with its seeded TIME_LEFT sort. Tab ids are
     * phase ordinals, which getSelectedListType relies on.
     */
    private fun createInitialState(): GiveawayListViewState {
        val activePhase = GiveawayPhase.ACTIVE

        return GiveawayListViewState(
            tabList = listOf(
                TabViewData(
                    id = activePhase.ordinal,
                    title = internalResourceProvider.getString(R.string.GiveawayList_ActiveTab_Title),
                    null,
                ),
                TabViewData(
                    id = GiveawayPhase.ENDED.ordinal,
                    title = internalResourceProvider.getString(R.string.GiveawayList_EndedTab_Title),
                    null,
                )
            ),
            selectedTabIndex = 0,
            searchText = "",
            isSearchingByKeywords = false,
            selectedSortLabel = getSortLabel(getSelectedSortType(activePhase)),
            state = GiveawayListViewState.State.Loading,
        )
    }

    /**
     * An empty list becomes Empty, with the title defaulting to the phase's text; any other list
     * is converted by the mapper, which receives the phase.
     */
    private fun buildListState(
        giveaways: List<Giveaway>,
        listType: GiveawayPhase,
        emptyMessageTitle: String? = getEmptyTitle(listType),
        emptyMessage: String? = getEmptyDescription(listType),
    ): GiveawayListViewState.State {
        return if (giveaways.isEmpty()) {
            GiveawayListViewState.State.Empty(
                title = emptyMessageTitle.orEmpty(),
                message = emptyMessage,
            )
        } else {
            GiveawayListViewState.State.Data(
                items = viewDataMapper.convert(
                    GiveawaysViewDataMapper.Input(
                        items = giveaways,
                        type = listType
                    )
                )
            )
        }
    }

    protected abstract fun getScreen(): EventParam.Giveaways.GiveawayScreen

    /**
     * Starts the debounced search pipeline, which lives in viewModelScope until the ViewModel is
     * cleared.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            observeSearchQuery()
        }
    }

    /**
     * Each start re-keys the selected tab's resource with its current sort and search text and
     * restarts observation. It does not force a refresh, so an empty first list can show Empty.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<BaseSharedViewModel>.onStart(owner)
        owner.lifecycleScope.launch {
            val listType = getSelectedListType()
            val pagedResource = getGiveawayPagedResource()
            pagedResource.setKey(
                BaseGiveawaysPagedResource.Key(
                    request = buildRequest(),
                    refreshImmediately = true,
                )
            )
            observeData(listType, forceRefresh = false)
        }
    }

    // Named apart from BaseSharedViewModel.events, whose getter has the same JVM name.
    @JvmName("getListEvents")
    fun getEvents(): StateFlow<GiveawayListState> = uiEvents

    fun getViewState(): StateFlow<GiveawayListViewState> = viewState

    /**
     * runSafely wraps the paging calls. Checking LoadingMore stops repeated scroll callbacks from
     * requesting the same page twice; observeData's collect or catch resets it.
     */
    fun loadMoreItems() {
        runSafely {
            val resource = getGiveawayPagedResource()
            val isLoadingMore = uiEvents.value is GiveawayListState.LoadingMore
            if (resource.hasMore() && !isLoadingMore) {
                uiEvents.emit(GiveawayListState.LoadingMore)
                resource.loadNextPage()
            }
        }
    }

    /**
     * activeIndex is -1 if the stored sort is not among the tab's options.
     */
    fun onFilterClick() {
        viewModelScope.launch {
            val listType = getSelectedListType()
            val activeSort = getSelectedSortType(listType)
            val sortList = listItemsByType[listType] ?: return@launch
            val activeIndex = sortList.indexOfFirst { it.optionId == activeSort.ordinal }
            uiEvents.emit(GiveawayListState.SortOptions(sortList, activeIndex))
        }
    }

    /**
     * The text is stored at once for the field, while the request waits for the search debounce.
     */
    fun onSearchQueryChange(query: String) {
        viewModelScope.launch {
            viewState.update { state ->
                state.copy(searchText = query)
            }
            searchQuery.emit(query)
        }
    }

    /**
     * Leaving search clears the query, which after the debounce reloads the unfiltered list.
     */
    fun onSearchStateChange(isSearching: Boolean) {
        viewModelScope.launch {
            viewState.update { state ->
                state.copy(isSearchingByKeywords = isSearching)
            }
            if (!isSearching) {
                onSearchQueryChange("")
            }
        }
    }

    /**
     * index is a position in listItemsByType for the current tab, as sent to the dialog by
     * onFilterClick.
     */
    fun onSortChange(index: Int) {
        viewModelScope.launch {
            val listType = getSelectedListType()
            val sortType = listItemsByType[listType]?.get(index)
                ?.let { data -> GiveawaySortType.entries.first { it.ordinal == data.optionId } }
                ?: return@launch
            // Stored per phase, so each tab keeps its own sort when the user switches between
            // them.
            selectedSortTypes[listType] = sortType
            val request = buildRequest(sortType = sortType)

            val pagedResource = getGiveawayPagedResource(listType)
            pagedResource.setKey(
                BaseGiveawaysPagedResource.Key(
                    request = request,
                    refreshImmediately = true,
                )
            )

            // Loading is set before observation restarts so old rows are not shown under the new
            // sort, whose label is shown with it.
            viewState.update { state ->
                state.copy(state = GiveawayListViewState.State.Loading, selectedSortItemName = getSortLabel(sortType))
            }
            observeData(listType, forceRefresh = true)
        }
    }

    /**
     * The tab is found by equality in tabList, and the index is stored before runSafely reads the
     * phase from newState.
     */
    fun onTabChange(data: TabViewData) {
        viewModelScope.launch {
            val newState = viewState.updateAndGet { state ->
                state.copy(selectedTabIndex = viewState.value.tabList.indexOf(data))
            }
            runSafely {
                val listType = getSelectedListType(newState)
                // Shows the new tab's own stored sort label, not the previous tab's.
                viewState.update { state -> state.copy(selectedSortItemName = getSortLabel(getSelectedSortType(listType))) }
                // The sort is left to its default, which reads the already updated viewState and
                // so uses the new tab.
                val request = buildRequest(query = newState.searchText)
                val pagedResource = getGiveawayPagedResource(listType)
                pagedResource.setKey(
                    BaseGiveawaysPagedResource.Key(
                        request = request,
                        refreshImmediately = true,
                    )
                )
                // Not forced, so an empty first page of the new tab can appear as Empty.
                observeData(listType)
            }
        }
    }

    /**
     * Navigation is a transient event; the screen is expected to call acknowledgeEvent after
     * handling it.
     */
    fun onItemClick(id: Int) {
        viewModelScope.launch { uiEvents.emit(GiveawayListState.ToDetails(id)) }
    }

    /**
     * Resets the event slot so the same event is not handled again when collection resumes.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch { uiEvents.emit(GiveawayListState.Idle) }
    }

    /**
     * Refreshing is cleared by the first emission of the restarted observation, or by its catch on
     * error.
     */
    fun refresh() {
        viewModelScope.launch {
            uiEvents.emit(GiveawayListState.Refreshing)

            val listType = getSelectedListType()
            val pagedResource = getGiveawayPagedResource(listType)
            pagedResource.setKey(
                BaseGiveawaysPagedResource.Key(
                    request = buildRequest(),
                    refreshImmediately = true,
                )
            )
            observeData(listType)
        }
    }
}
