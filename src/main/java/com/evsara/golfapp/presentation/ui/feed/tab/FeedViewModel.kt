/*
 * Drives the golf app's feed tab: it keeps the tab's UI state (filters, selected filter, list
 * state, buddy and giveaway flags, validation prompt) in one StateFlow and screen events in a
 * second StateFlow. Items come from the injected paged resource, which is reset with the selected
 * filter's tab; a single collector maps each snapshot to view data and passes it to the base
 * class's setItems. A filter change, a refresh and a new-post trigger all run the same order:
 * reset the resource, restart the collector, then request the next page. Each start of the
 * lifecycle re-fetches page one to detect newer posts and reloads giveaway counts.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.presentation.ui.feed.list.utils.FeedItemMapper
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.R as SharedR
import com.evsara.shared.presentation.ui.app.utils.VisibilityState
import com.evsara.shared.presentation.ui.feed.list.BaseFeedViewModel
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger
import com.evsara.shared.presentation.usecase.feed.GetFeedFiltersUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.common.utils.PagedResult
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import com.evsara.shared.repository.giveaway.GiveawayRepository
import feed2.Feed
import feed2.FeedItem
import feed2.FeedRequest
import feedstate.FeedEvent
import feedstate.FeedUiState
import app.feed2.FeedFilterItemViewData
import app.feed2.FeedFilterItemViewData.FilterType
import app.feed2.FeedItemViewData
import app.feed2.FeedState
import feedview.toFilterTab
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Injected by Hilt; the paged resource is passed to the base class and also kept here, so both
 * sides work on the same instance.
 */
@HiltViewModel
class FeedViewModel @Inject constructor(
    feedRepository: FeedRepository,
    accountRepository: AccountRepository,
    private val buddyRepository: BuddyRepository,
    feedItemViewDataMapper: FeedItemViewDataMapper,
    feedCommentViewDataMapper: FeedCommentViewDataMapper,
    feedItemUpdatesDataHolder: FeedItemUpdateStore,
    private val giveawayRepository: GiveawayRepository,
    private val facilityRepository: FacilityRepository,
    private val internalFeedPagedResource: DefaultFeedPagedResource,
    operations: FeedItemActions,
    private val buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder,
    private val newFeedPostDataHolder: RefreshTrigger,
    private val getFeedFiltersUseCase: GetFeedFiltersUseCase,
    private val bottomTabHandler: VisibilityState,
) : BaseFeedViewModel(
    feedRepository = feedRepository,
    accountRepository = accountRepository,
    buddyRepository = buddyRepository,
    feedPagedResource = internalFeedPagedResource,
    feedItemViewDataMapper = feedItemViewDataMapper,
    feedCommentViewDataMapper = feedCommentViewDataMapper,
    feedItemUpdatesDataHolder = feedItemUpdatesDataHolder,
) {

    /**
     * Returned by getUpdatesDispatcher so the base class applies item actions through this
     * instance.
     */
    private val listOperations: FeedItemActions = operations

    override fun getUpdatesDispatcher(): FeedItemActions = listOperations

    private val viewState: MutableStateFlow<FeedUiState> =
        MutableStateFlow(createInitialState())
    /**
     * Because a StateFlow drops a value equal to the current one, the same event cannot be
     * delivered twice in a row; the acknowledge methods reset it to None so it can fire again.
     */
    private val eventFlow: MutableStateFlow<FeedEvent> = MutableStateFlow(FeedEvent.None)

    val feedEvents: StateFlow<FeedEvent>
        get() = eventFlow
    val viewStateFlow: StateFlow<FeedUiState>
        get() = viewState

    /**
     * Written only by invalidateData, from a fetch of page one.
     */
    private var feedPage: Feed? = null
    /**
     * Latest snapshot from the collector; it backs getFeedItemById, the hasMore check in
     * loadNextPage and the newest-post comparison in invalidateData.
     */
    private var feedItems: PagedResult<FeedItem>? = null
    /**
     * Kept so observeData can cancel the previous collector; otherwise two collectors would both
     * push items for different filters.
     */
    private var observeJob: Job? = null

    /**
     * Resets the resource for the initially selected filter; observation itself starts later in
     * initData or a refresh.
     */
    init {
        runSafely {
            initBuddies()
            // getOrNull turns an out-of-range index into a null filter instead of throwing.
            val filter = viewState.value.filters.getOrNull(viewState.value.selectedFilterIndex)?.type?.toFilterTab()
            internalFeedPagedResource.reset(filter)
        }
        observeNewFeedPost()
    }

    /**
     * Builds one chip per FilterType in enum order, so a filter index equals the position of its
     * type among the entries; the exhaustive when forces a title for any new type.
     */
    private fun createInitialState(): FeedUiState {
        val filters = FilterType.entries.map { filter ->
            val filterTitle = when (filter) {
                FilterType.ALL -> SharedR.string.Feed_FilterAll_Title
                FilterType.COURSES -> R.string.Feed_FilterCourse_Title
                FilterType.BUDDIES -> SharedR.string.Feed_FilterBuddies_Title
                FilterType.GIVEAWAYS -> SharedR.string.Feed_FilterGiveaways_Title
            }
            FeedFilterItemViewData(
                type = filter,
                titleRes = filterTitle
            )
        }
        return FeedUiState(
            filters = filters
        )
    }

    private suspend fun initBuddies() {
        // A null result counts as no buddies.
        val buddies = buddyRepository.getBuddies(false).orEmpty()
        viewState.update { it.copy(hasBuddies = buddies.isNotEmpty()) }
    }

    /**
     * The total count is shown only when yardsEnabled is true; otherwise takeIf yields null, while
     * the filters are still rebuilt with the since-last-visit count.
     */
    private fun initGiveaways() {
        runSafely {
            val isEnabled = facilityRepository.getFacilityInfo(false).yardsEnabled
            val giveawayCount = giveawayRepository.getGiveawayCount()
            viewState.update {
                it.copy(
                    filters = getFeedFiltersUseCase(
                        filters = viewState.value.filters,
                        giveawayNewCount = giveawayCount.sinceLastVisit,
                        showIcon = isEnabled
                    ),
                    giveawayCount = giveawayCount.total.takeIf { isEnabled }
                )
            }
        }
    }

    /**
     * Skipped while the list shows Loading, such as right after onFilterChange, so this patch does
     * not replace that state.
     */
    private fun invalidateData() {
        if (viewState.value.feedState is FeedState.Loading) {
            return
        }
        runSafely {
            initBuddies()
            val filter = viewState.value.filters.getOrNull(viewState.value.selectedFilterIndex)?.type?.toFilterTab()
            val feedPageNew = feedRepository.getFeedPage(
                FeedRequest(null, 1, filter)
            )
            feedPage = feedPageNew
            // An empty first page leaves the whole state unchanged.
            val latestFeedItem = feedPageNew.items.firstOrNull() ?: return@runSafely
            // New posts exist unless the newest cached post is at least as recent as the newest fetched one
            val newPostsAvailable = feedItems?.items?.firstOrNull()
                ?.let { it.body.date >= latestFeedItem.body.date } != true
            // Only an existing Data state is patched; any other state is kept. With no cached
            // snapshot the comparison above yields null, so newPostsAvailable becomes true.
            val listViewState = viewState.value.feedState as? FeedState.Data
            // Only the cached item whose id matches the newest fetched one is swapped for the
            // fresh copy; e.g. cached ids 7, 5, 3 and newest id 7 replace just the first entry.
            val newFeedItems = feedPagedResource.getCachedItems().toMutableList()
            newFeedItems.replaceAll {
                if (latestFeedItem.id == it.id) {
                    return@replaceAll latestFeedItem
                }
                it
            }
            val viewDataItems = mapFeedItems(newFeedItems)
            viewState.update {
                it.copy(
                    feedState = listViewState?.copy(
                        feedItems = mapFeedItems(newFeedItems),
                        featuredFeedItems = mapFeedItems(feedPageNew.featuredItems)
                    ) ?: it.feedState,
                    newPostsAvailable = newPostsAvailable,
                    showValidationPrompt = requiresValidation()
                )
            }
            applyItems(viewDataItems)
        }
    }

    private suspend fun mapFeedItems(feedItems: List<FeedItem>): List<FeedItemViewData> =
        feedItems.map { item ->
            mapFeedItem(item, true)
        }

    /**
     * The flag is captured when the collector starts and written on every emission; a failure in
     * the flow resets the event to None instead of crashing.
     */
    private fun observeData(isPro: Boolean) {
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            internalFeedPagedResource.observeItems()
                .onEach { feedItems = it }
                .map { mapFeedItems(it.items) }
                .catch { eventFlow.emit(FeedEvent.None) }
                .collect { items ->
                    setItems(items)
                    viewState.update { it.copy(showValidationPrompt = isPro) }
                }
        }
    }

    /**
     * Base-class hook that starts observation after buddies are loaded.
     */
    override fun initData() {
        runSafely {
            initBuddies()
            observeData(requiresValidation())
        }
    }

    /**
     * Each non-null trigger value causes a full refresh; null values are ignored.
     */
    private fun observeNewFeedPost() {
        viewModelScope.launch {
            newFeedPostDataHolder.getTrigger().filterNotNull().collect {
                refresh()
            }
        }
    }

    private suspend fun requiresValidation(): Boolean {
        // True when the customer account is not validated.
        return !accountRepository.getCustomerInfo(false).isValidated
    }

    /**
     * Nothing happens, not even analytics, unless both the new and the current index resolve to a
     * filter.
     */
    fun onFilterChange(index: Int) {
        viewModelScope.launch {
            val newFilter = viewState.value.filters.getOrNull(index) ?: return@launch
            val oldFilter = viewState.value.filters.getOrNull(viewState.value.selectedFilterIndex) ?: return@launch
            trackEvent(
                AnalyticsEvent.Feed.FeedFilterSelected(
                    currentFilter = FeedItemMapper.mapFilter(newFilter.type),
                    previousFilter = FeedItemMapper.mapFilter(oldFilter.type)
                )
            )
            // Loading is set before the reset so the list clears and invalidateData stays idle
            // during the switch.
            viewState.emit(
                viewState.value.copy(feedState = FeedState.Loading, selectedFilterIndex = index)
            )
            internalFeedPagedResource.reset(newFilter.type.toFilterTab())
            // The collector is restarted before the first page is requested so that it is active
            // when the page is loaded.
            observeData(requiresValidation())
            internalFeedPagedResource.loadNextPage()
        }
    }

    fun onNewPostsClick() {
        refresh()
        trackEvent(AnalyticsEvent.Feed.FeedNewPostTapped)
    }

    /**
     * Emits Refresh first, clears the new-posts banner, then repeats the reset, observe, load
     * order for the current filter.
     */
    fun refresh() {
        runSafely {
            eventFlow.emit(FeedEvent.Refresh)
            initBuddies()
            viewState.emit(viewState.value.copy(newPostsAvailable = false))
            internalFeedPagedResource.reset(
                viewState.value.filters.getOrNull(viewState.value.selectedFilterIndex)?.type?.toFilterTab()
            )
            observeData(requiresValidation())
            internalFeedPagedResource.loadNextPage()
        }
    }

    /**
     * Returns null before the first snapshot arrives or when the id is not in the loaded pages.
     */
    override fun getFeedItemById(id: Int): FeedItem? {
        return feedItems?.items?.find { it.id == id }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventFlow.emit(FeedEvent.None)
        }
    }

    /**
     * The bottom tabs stay hidden until acknowledgeInviteBuddyEvent shows them again.
     */
    fun onAddBuddyClick() {
        viewModelScope.launch {
            bottomTabHandler.setVisible(false)
            eventFlow.emit(FeedEvent.AddBuddy)
        }
    }

    fun acknowledgeInviteBuddyEvent() {
        viewModelScope.launch {
            bottomTabHandler.setVisible(true)
            eventFlow.emit(FeedEvent.None)
        }
    }

    fun loadNextPage() {
        runSafely {
            // No snapshot means no load; a pending LoadNextPage event blocks repeat requests until
            // the event is reset.
            val canLoadNewPage = (feedItems?.hasMore ?: false) && eventFlow.value !is FeedEvent.LoadNextPage
            if (canLoadNewPage) {
                eventFlow.emit(FeedEvent.LoadNextPage)
                // Goes through the base class's resource, which is the same instance as
                // internalFeedPagedResource.
                feedPagedResource.loadNextPage()
            }
        }
    }

    /**
     * Base-class hooks that read and write only the feedState part of the UI state.
     */
    override suspend fun updateListState(listViewState: FeedState) {
        viewState.emit(viewState.value.copy(feedState = listViewState))
    }

    override suspend fun fetchListState(): FeedState {
        return viewState.value.feedState
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Set before tracking so profile views opened from feed items are attributed to the feed.
        buddiesAnalyticsDataHolder.contactSource =
            EventProperty.LocationProperties.ProfileViewedLocation.ProfileViewedLocationType.FEED_ITEM
        trackEvent(AnalyticsEvent.Feed.FeedViewed)
        // Both calls launch their own work, so giveaway counts may arrive before or after the feed
        // patch.
        invalidateData()
        initGiveaways()
    }
}
