/*
 * Loads one feed post by id, decides whether the viewer may open its comments, and exposes two
 * state flows: the post's view data and a pending screen event. initData fetches the post, puts it
 * in the paged resource and passes it to updateFeedItems, maps it and emits FeedItemData. Later
 * list updates and refreshes on start only replace the item inside an existing FeedItemData, so
 * they do nothing until initData has emitted. An event stays in the event flow until
 * acknowledgeEvent resets it to Init. Subclasses supply the account id and the post id.
 */
package com.evsara.shared.presentation.ui.feed.single

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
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
import feed3.FeedAction as FeedItemEvent
import feed3.FeedEvent as FeedItemState
import app.feed2.FeedState as FeedListViewState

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
     * Assigned only in initData; onCommentsClick, getFeedItemById and fetchListState read it, so
     * calling them before initData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var feedItem: FeedItem
    private val feedItemState = MutableStateFlow<FeedItemState>(FeedItemState.Empty)
    /**
     * A StateFlow drops a value equal to the current one, so an event must be reset to Init before
     * the same event can reach collectors again.
     */
    private val itemEvents = MutableStateFlow<FeedItemEvent>(FeedItemEvent.Init)

    /**
     * Stays false until initData sets it, so comments show the warning until the post has loaded.
     */
    private var showBuddiesOnly = false
        private set
    private var itemListState: FeedListViewState = FeedListViewState.Loading

    val state: StateFlow<FeedItemState> get() = feedItemState

    val event: StateFlow<FeedItemEvent> get() = itemEvents

    override fun getUpdatesDispatcher(): FeedItemActions = operations

    override fun initData() {
        runSafely {
            val response =
                feedRepository
                    .getFeedItem(getFeedItemId())
            feedItem = response.feedItem
            // True for the viewer's own post, a post without an author id, or a buddy's post
            showBuddiesOnly =
                if (feedItem.body.postedBy.customerId != getAccountId() &&
                    feedItem.body.postedBy.customerId != null &&
                    response.buddyStatus != BuddyStatus.BUDDIES
                ) {
                    false
                } else {
                    true
                }

            feedPagedResource.setItems(listOf(feedItem))
            // The post is also the baseline a like toggle is compared with, or no like is sent.
            updateFeedItems(listOf(feedItem))

            val item =
                mapFeedItem(
                    feedItem,
                    showBuddiesOnly,
                )

            feedItemState.emit(FeedItemState.FeedItemData(item))
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            itemEvents.emit(FeedItemEvent.Init)
        }
    }

    fun acknowledgeCurrentEvent() {
        // Returns without acting unless post data is shown; otherwise it clears the pending event
        // and passes the mapped post to onActionClick.
        val event = feedItemState.value as? FeedItemState.FeedItemData ?: return
        acknowledgeEvent()
        onActionClick(event.feedItem)
    }

    /**
     * With showBuddiesOnly true it opens comments for the post id; otherwise it emits a warning
     * carrying the author's name.
     */
    fun onCommentsClick() {
        viewModelScope.launch {
            itemEvents.emit(
                if (showBuddiesOnly) {
                    FeedItemEvent.Comments(getFeedItemId())
                } else {
                    FeedItemEvent.NotBuddiesWarning(
                        feedItem.body.postedBy.name,
                    )
                },
            )
        }
    }

    /**
     * The id is ignored because this view model holds exactly one post.
     */
    override fun getFeedItemById(id: Int): FeedItem = feedItem

    /**
     * Removing the post, whatever the id, closes the screen through the Dismiss event.
     */
    override fun onFeedItemRemoved(feedItemId: Int) {
        viewModelScope.launch {
            itemEvents.emit(FeedItemEvent.Dismiss)
        }
    }

    /**
     * Only the first item of a Data state is used. With an empty list, or before FeedItemData
     * exists, the state is recorded and nothing is emitted; a Loading state is only recorded.
     */
    override suspend fun updateListState(listViewState: FeedListViewState) {
        this.itemListState = listViewState
        if (listViewState is FeedListViewState.Data) {
            val update = listViewState.feedItems.firstOrNull() ?: return
            val currentState = feedItemState.value
            if (currentState is FeedItemState.FeedItemData) {
                feedItemState.emit(currentState.copy(feedItem = update))
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Re-reads the cached copy on each start so the shown post matches the paged resource.
        refreshFeedItem()
    }

    private fun refreshFeedItem() {
        val currentFeeditem = feedItemState.value as? FeedItemState.FeedItemData ?: return

        runSafely {
            val item =
                feedPagedResource.getCachedItems()
                    .find { x -> x.id == getFeedItemId() }
                    ?: return@runSafely
            val viewData =
                mapFeedItem(
                    item,
                    showBuddiesOnly,
                )
            feedItemState.emit(currentFeeditem.copy(feedItem = viewData))
            // Also hands the fresh view data to setItems, keeping the base class list in step with
            // the emitted state.
            setItems(listOf(viewData))
        }
    }

    /**
     * The list state holds only this post, mapped again from the stored FeedItem, with an empty
     * list and null as the other arguments.
     */
    override suspend fun fetchListState(): FeedListViewState =
        FeedListViewState.Data(
            feedItems =
                listOf(
                    mapFeedItem(
                        feedItem,
                        showBuddiesOnly,
                    ),
                ),
            emptyList(),
            null,
        )

    protected abstract fun getAccountId(): String

    protected abstract fun getFeedItemId(): Int
}
