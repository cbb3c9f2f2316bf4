package com.evsara.shared.presentation.ui.feed.single

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.utils.parseHexColor
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.ui.feed.list.BaseFeedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.buddy.models.BuddyStatus
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import feed2.FeedItem
import uistate.FeedItemEvent
import uistate.FeedItemState
import viewdata.FeedListViewState

abstract class BaseSingleFeedPostViewModel(
    feedRepository: FeedRepository,
    feedPagedResource: DefaultFeedPagedResource,
    accountRepository: AccountRepository,
    buddyRepository: BuddyRepository,
    feedItemViewDataMapper: FeedItemViewDataMapper,
    feedCommentViewDataMapper: FeedCommentViewDataMapper,
    feedItemUpdatesDataHolder: FeedItemUpdateStore,
    private val operations: FeedItemActions,
) : BaseFeedViewModel(
        feedRepository,
        accountRepository,
        buddyRepository,
        feedPagedResource,
        feedItemViewDataMapper,
        feedCommentViewDataMapper,
        feedItemUpdatesDataHolder,
    ) {
    /**
     * Assigned only in loadInitialData, so loadFeedItem, onCommentsClick and loadListViewState
     * throw if they run before the first successful load.
     */
    private lateinit var feedItem: FeedItem
    private val feedItemState = MutableStateFlow<FeedItemState>(FeedItemState.Empty)
    /**
     * StateFlow does not re-deliver a value equal to the current one, so events are reset to Init
     * after handling to let the same event fire again.
     */
    private val events = MutableStateFlow<FeedItemEvent>(FeedItemEvent.Init)

    private var showBuddiesOnly = false
        private set
    private var listViewState: FeedListViewState = FeedListViewState.Loading

    val state: StateFlow<FeedItemState> get() = feedItemState

    val event: StateFlow<FeedItemEvent> get() = events

    override val operationsDelegate: FeedItemActions get() = operations

    override fun loadInitialData() {
        runSafely {
            val response =
                feedRepository
                    .getFeedItem(getFeedItemId())
            feedItem = response.feedItem
            // True for the viewer's own post, a post without an author id, or a buddy's post
            showBuddiesOnly =
                if (feedItem.patient.user.id != accountId &&
                    feedItem.patient.user.id != null &&
                    response.buddyStatus != BuddyStatus.BUDDIES
                ) {
                    false
                } else {
                    true
                }

            // Seeding the paged resource lets refreshFeedItem later find this post among the
            // cached items.
            feedPagedResource.setItems(listOf(feedItem))

            val item =
                mapFeedItemData(
                    feedItem,
                    showBuddiesOnly,
                )

            feedItemState.emit(FeedItemState.FeedItemData(item))
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            events.emit(FeedItemEvent.Init)
        }
    }

    fun acknowledgeCurrentEvent() {
        // Does nothing until the post has loaded. The pending event is cleared first, then the
        // current item's action is re-run.
        val event = feedItemState.value as? FeedItemState.FeedItemData ?: return
        acknowledgeEvent()
        handleFeedItemAction(event.feedItem)
    }

    fun onCommentsClick() {
        viewModelScope.launch {
            events.emit(
                if (showBuddiesOnly) {
                    FeedItemEvent.Comments(getFeedItemId())
                } else {
                    FeedItemEvent.NotBuddiesWarning(
                        feedItem.patient.user.name,
                    )
                },
            )
        }
    }

    /**
     * The id is ignored because this screen holds exactly one post.
     */
    override fun loadFeedItem(id: Int): FeedItem = feedItem

    /**
     * Deleting the only post leaves nothing to show, so the screen is dismissed.
     */
    override fun onFeedItemDeleted(feedItemId: Int) {
        viewModelScope.launch {
            events.emit(FeedItemEvent.Dismiss)
        }
    }

    override suspend fun updateListViewState(listViewState: FeedListViewState) {
        this.listViewState = listViewState
        if (listViewState is FeedListViewState.Data) {
            // Only the first item matters here. An empty list leaves the state unchanged.
            val update = listViewState.feedItems.firstOrNull() ?: return
            val currentState = feedItemState.value
            // Updates are dropped while the state is still Empty, so an update cannot race ahead
            // of the initial load.
            if (currentState is FeedItemState.FeedItemData) {
                feedItemState.emit(currentState.copy(feedItem = update))
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        refreshFeedItem()
    }

    private fun refreshFeedItem() {
        // A refresh before the first load has nothing to copy into, so it returns early.
        val currentFeeditem = feedItemState.value as? FeedItemState.FeedItemData ?: return

        runSafely {
            val item =
                feedPagedResource.cachedItems
                    .find { x -> x.id == getFeedItemId() }
                    ?: return@runSafely
            val viewData =
                mapFeedItemData(
                    item,
                    showBuddiesOnly,
                )
            feedItemState.emit(currentFeeditem.copy(feedItem = viewData))
            // Keeps the list state in step with the single-item state.
            setListItems(listOf(viewData))
        }
    }

    override suspend fun loadListViewState(): FeedListViewState =
        FeedListViewState.Data(
            feedItems =
                listOf(
                    mapFeedItemData(
                        feedItem,
                        showBuddiesOnly,
                    ).copy(isCollapsed = false),
                ),
            emptyList(),
            lastUpdated = getAccountId.parseHexColor(),
        )

    protected abstract val getAccountId: String

    protected abstract fun getFeedItemId(): Int
}
