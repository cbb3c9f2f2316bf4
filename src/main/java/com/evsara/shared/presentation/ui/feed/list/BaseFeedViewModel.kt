package com.evsara.shared.presentation.ui.feed.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.BaseFeedPagedResource
import customer.model.CustomerInfo
import feed2.FeedItem
import feed2.FeedSource
import feed2.ReactionType
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.feed.FeedItemWrapper
import app.feed2.FeedEvent
import app.feed2.FeedState
import app.feed2.FeedItemViewData
import app.marketing.SharePostData
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
abstract class BaseFeedViewModel(
    protected val feedRepository: FeedRepository,
    protected val accountRepository: AccountRepository,
    private val buddyRepository: BuddyRepository,
    protected val feedPagedResource: BaseFeedPagedResource<*>,
    private val feedItemViewDataMapper: FeedItemViewDataMapper,
    private val feedCommentViewDataMapper: FeedCommentViewDataMapper,
    private val feedItemUpdatesDataHolder: FeedItemUpdateStore
) : BaseSharedViewModel() {

    /**
     * Like status of one item as read from a FeedItem list. It is the baseline a debounced toggle
     * is compared against and the value restored on failure.
     */
    private data class LikeState(
        val feedItemId: Int,
        val isLiked: Boolean,
        val likeCount: Int,
    )

    private lateinit var customerInfo: CustomerInfo
    protected var currentUserGuid: String = ""
    protected var feedSource: String = ""
    private var feedItems: List<LikeState> = emptyList()

    private val _viewState = MutableStateFlow<FeedEvent>(FeedEvent.Idle)
    private val feedEvents = MutableSharedFlow<LikeState>()

    val listViewState: StateFlow<FeedEvent>
        get() = _viewState

    protected abstract suspend fun fetchListState(): FeedState
    protected abstract fun getUpdatesDispatcher(): FeedItemActions
    protected abstract suspend fun updateListState(listViewState: FeedState)
    protected abstract fun refreshFeed()
    protected abstract fun getFeedItemById(id: Int): FeedItem?

    protected fun updateFeedItems(feedItems: List<FeedItem>) {

        this.feedItems =
            feedItems.map {
                LikeState(
                    feedItemId = it.id,
                    isLiked = it.reactions?.isLiked ?: false,
                    likeCount = it.reactions?.likeCount ?: 0
                )
            }
    }

    protected open fun onFeedItemRemoved(feedItemId: Int) {}

    protected open fun onPostHidden(feedItemId: Int) {}

    /**
     * Reads customerInfo, which is set in onCreate. Calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    protected fun mapFeedItem(item: FeedItem, canSeeComments: Boolean): FeedItemViewData {
        return feedItemViewDataMapper.map(
            FeedItemWrapper(
                item,
                null,
                null,
                true,
                customerInfo.nameInitials,
                customerInfo.profileUrl,
                true,
                canSeeComments,
                false
            )
        )
    }

    private var commentJob: Job? = null

    protected fun observeCommentUpdates(feedItems: List<FeedItemViewData>) {
        // Only one collector runs at a time. Each call replaces the list that updates are matched
        // against.
        commentJob?.cancel()
        commentJob =
            viewModelScope.launch {
                feedItemUpdatesDataHolder.feedItemUpdates.filterNotNull().collect { update ->
                    feedItems.find {
                            it.id == update.feedItemId
                        }
                        ?.let { feedItem ->
                            val updatedComments =
                                update.comments.map { feedCommentViewDataMapper.map(it) }

                            onItemLikeStateUpdated(feedItem.id) {
                                it.copy(comments = updatedComments)
                            }
                        }
                }
            }
    }

    private fun observeLikeState() {
        viewModelScope.launch {
            feedEvents
                .debounce(1000)
                .collect {
                    updateLikeState(it)
                }
        }
    }

    fun acknowledgeItemEvent() {
        viewModelScope.launch { _viewState.emit(FeedEvent.Idle) }
    }

    fun onHidePostClick(feedItem: FeedItemViewData) {
        val item = getFeedItemById(feedItem.id) ?: return
        getUpdatesDispatcher().onHide(feedItem, item)

        // Any pending event is reset to Idle before the request starts.
        acknowledgeItemEvent()
        runSafely(
            errorHandler = {
                setFeedItemLoading(feedItem.id, false)
                false
            }
        ) {
            setFeedItemLoading(feedItem.id, true)
            // The author is looked up among buddies first, then among buddy requests
            val customer =
                buddyRepository
                    .getBuddies(false)
                    .find { it.guid == item.postedBy.author.guid }
                    ?: buddyRepository.getBuddyRequests(false).buddies.find {
                        it.guid == item.postedBy.author.guid
                    }
                    ?: error(
                        "Unable to find id of feed post author with guid: ${item.postedBy.author.guid}"
                    )

            // The server-side hide runs first, so on failure the item stays in the list.
            buddyRepository.hideBuddyPosts(customer.id)
            hideFeedItemInternal(feedItem.id)

            _viewState.emit(FeedEvent.HideSuccess(customer.name))
            onPostHidden(feedItem.id)
        }
    }

    fun onReportFeedItemClick(feedItem: FeedItemViewData) {
        // The dispatcher is notified before the report request, whatever its outcome.
        getFeedItemById(feedItem.id)?.let {
            getUpdatesDispatcher().report(feedItem, it)
        }
        acknowledgeItemEvent()
        runSafely(errorHandler = {
            setFeedItemLoading(feedItem.id, false)
            acknowledgeItemEvent()
            false
        }) {
            setFeedItemLoading(feedItem.id, true)
            feedRepository.reportFeedItem(feedItem.id)
            setFeedItemLoading(feedItem.id, false)
            _viewState.emit(FeedEvent.ReportSuccess)
        }
    }

    private suspend fun hideFeedItemInternal(feedItemId: Int) {
        // Items are removed from the paged resource even when the list is not in the Data state.
        val currentState = fetchListState() as? FeedState.Data

        if (currentState != null) {
            val updatedFeedItems = currentState.feedItems.filterNot { it.id == feedItemId }
            updateListState(
                if (updatedFeedItems.isEmpty()) FeedState.Empty()
                else currentState.copy(feedItems = updatedFeedItems)
            )
        }

        feedPagedResource.removeItem(feedItemId)
    }

    fun onPreviewClick(item: FeedItemViewData){
        // Without reactions no preview is requested.
        val itemDetails =item.reactions ?: return
        viewModelScope.launch {
            feedItemUpdatesDataHolder.preview(feedItemViewData = item,itemDetails= itemDetails)
        }
    }

    fun onOptionsClick(data: FeedItemViewData) {
        val feedItem = getFeedItemById(data.id) ?: return
        viewModelScope.launch {
            _viewState.emit(
                FeedEvent.Options(
                    item = data,
                    canBeRemoved =
                        feedItem.postedBy.author.guid == currentUserGuid &&
                            feedItem.details is FeedItem.Details.Generic,
                    canBeBlocked = feedItem.postedBy.author.guid != null && feedItem.postedBy.author.guid != currentUserGuid
                )
            )
        }
    }

    fun onCommentClick(data: FeedItemViewData){
        val feedItem = getFeedItemById(data.id) ?: return
        // Nothing happens for items without a comment thread. Navigation is launched, while the
        // dispatcher is called right away.
        feedItem.commentThread?.let {
            viewModelScope.launch {
                navigate(it)
            }
            getUpdatesDispatcher().onCommentClick(data, feedItem)
        }
    }

    fun onDeleteFeedItemClick(data: FeedItemViewData) {
        getFeedItemById(data.id)?.let { getUpdatesDispatcher().onDelete(data, it) }
        viewModelScope.launch { _viewState.emit(FeedEvent.DeleteConfirmation(data, false)) }
    }

    fun deleteFeedItem(data: FeedItemViewData) {
        // Runs only while a DeleteConfirmation from onDeleteFeedItemClick is still the current
        // state. After acknowledgeItemEvent it returns without deleting.
        val event = (_viewState.value as? FeedEvent.DeleteConfirmation) ?: return
        runSafely(
            errorHandler = {
                acknowledgeItemEvent()
                false
            }
        ) {
            // The same confirmation is shown again with isInProgress set while the request runs.
            _viewState.emit(
                event.copy(isInProgress = true)
            )
            feedRepository.deleteFeedItem(data.id)
            hideFeedItemInternal(data.id)
            acknowledgeItemEvent()
            onFeedItemRemoved(data.id)
            // Runs only if the item can still be found after it was removed from the list.
            getFeedItemById(data.id)?.let {
                getUpdatesDispatcher().decreaseComments(data, it)
            }
        }
    }

    fun onPostedByClick(data: FeedItemViewData) {
        val feedItem = getFeedItemById(data.id) ?: return
        val author = feedItem.postedBy.author
        viewModelScope.launch {
            val buddyGuid = author.guid
            val event =
                if (buddyGuid != null) {
                    FeedEvent.BuddyDetails(
                        buddyGuid,
                        feedItem.postedBy.author.source?.type == FeedSource.GENERIC_FEED
                    )
                } else {
                    val source = author.source ?: return@launch
                    FeedEvent.CourseDetails(source.id, source.type)
                }
            _viewState.emit(event)
        }
    }

    fun onShareClick(item: FeedItemViewData) {

        runSafely(
            errorHandler = {
                updateSharingLoading(item, false)
                false
            }
        ) {
            updateSharingLoading(item, true)
            val shareUrl =
                getUpdatesDispatcher().generateShareUrl(
                    SharePostData(
                        item.id,
                        item.postedBy.author.name,
                        (item.details as? FeedItemViewData.Details.Generic)?.contents?.firstOrNull(),
                        item.postedBy.date
                    )
                )
            _viewState.emit(FeedEvent.SharePost(shareUrl))
            // The loading flag is cleared here on success and in the handler on failure.
            updateSharingLoading(item, false)
        }
    }

    private fun updateLikeState(feedItemLikeUpdate: LikeState) {
        runSafely(
            errorHandler = {
                // Restore the last known like state of the item
                onItemLikeStateUpdated(feedItemLikeUpdate.feedItemId) { item ->
                    val confirmed = feedItems.find { it.feedItemId == feedItemLikeUpdate.feedItemId }
                    if (confirmed == null) {
                        item
                    } else {
                        item.copy(
                            reactions =
                                item.reactions?.copy(
                                    isLiked = confirmed.isLiked,
                                    likeCount = confirmed.likeCount
                                )
                        )
                    }
                }
                false
            }
        ) {

            // Items not in the last list passed to updateFeedItems are ignored. No request is sent
            // for them.
            val previous =
                feedItems.find { it.feedItemId == feedItemLikeUpdate.feedItemId } ?: return@runSafely

            // A toggle that ends where the baseline already is sends nothing. For example, like
            // then unlike on an unliked item.
            if (feedItemLikeUpdate.isLiked ==
                previous.isLiked
            ) {
                return@runSafely
            }
            if (!feedItemLikeUpdate.isLiked) {
                feedRepository.removeReaction(feedItemLikeUpdate.feedItemId)
            } else {
                feedRepository.addReaction(feedItemLikeUpdate.feedItemId, ReactionType.LIKE)
                getFeedItemById(feedItemLikeUpdate.feedItemId)?.let {
                    getUpdatesDispatcher().refresh(it)
                }
            }
        }

    }

    /**
     * Does nothing unless the list is in the Data state. The callback is applied only to the item
     * with a matching id.
     */
    private suspend fun onItemLikeStateUpdated(
        itemId: Int,
        update: (FeedItemViewData) -> FeedItemViewData
    ) {
        val currentState = fetchListState() as? FeedState.Data ?: return
        val feedItems = currentState.feedItems.toMutableList()

        feedItems.replaceAll { listItem ->
            if (listItem.id == itemId) {
                update(listItem)
            } else {
                listItem
            }
        }
        updateListState(currentState.copy(feedItems = feedItems))
    }

    private suspend fun updateSharingLoading(
        item: FeedItemViewData,
            isLoading: Boolean
    ) {
        val currentState = fetchListState() as? FeedState.Data ?: return
        val feedItems = currentState.feedItems.toMutableList()
        feedItems.replaceAll { f ->
            if (f.id == item.id) f.copy(shareState = f.shareState?.withLoading(isLoading)) else f
        }
        updateListState(currentState.copy(feedItems = feedItems))
    }

    private suspend fun setFeedItemLoading(
        feedItemId: Int,
            isLoading: Boolean
    ) {
        val currentState = fetchListState() as? FeedState.Data ?: return
        val feedItems =
            currentState.feedItems.map {
                if (it.id == feedItemId) it.copy(isLoading = isLoading) else it
            }

        updateListState(
            if (feedItems.isEmpty()) {
                FeedState.Empty()
            } else {
                currentState.copy(feedItems = feedItems)
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        runSafely {
            // A missing user id is stored as an empty string.
            currentUserGuid = accountRepository.getUserId() ?: ""
            customerInfo = accountRepository.getCustomerInfo(false)
            feedSource = getUpdatesDispatcher().feedSource
            refreshFeed()
        }
        // Started outside runSafely, so like toggles are collected even if the initial load fails.
        observeLikeState()
    }
}
