/*
 * Shared list logic for feed screens, where subclasses own the list state through fetchListState
 * and updateListState, and handlers that change items read that state, copy the changed items and
 * write it back. User actions on an item become one-shot FeedEvent values on listViewState, which
 * acknowledgeItemEvent resets to Idle. Likes are shown at once and sent later: onLikeClick patches
 * the list and emits to feedEvents, observeLikeState debounces per item, and updateLikeState
 * compares with the baseline in feedItems, restoring it on failure. onCreate must run first, since
 * it loads the user data mapFeedItem needs and starts the like collector.
 */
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
import feed2.NavigationAction
import feed2.ReactionType
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.feed.FeedItemWrapper
import app.feed2.FeedEvent
import app.feed2.FeedState
import app.feed2.FeedItemViewData
import app.marketing.GenerateFeedItemShareUrlRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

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
     * Like status of one item as read from a FeedItem list or last sent to the backend. It is the
     * baseline a debounced toggle is compared against and the value restored on failure.
     */
    private data class LikeState(
        val feedItemId: Int,
        val isLiked: Boolean,
        val likeCount: Int,
    )

    /**
     * Assigned in onCreate; mapFeedItem reads it, so calling that before setup, or after a failed
     * setup step left it unassigned, throws because the lateinit is unset.
     */
    private lateinit var customerInfo: CustomerInfo
    protected var currentUserGuid: String = ""
    protected var feedSource: String = ""
    /**
     * Per-item like baseline, replaced wholesale by updateFeedItems, applyItems and each
     * successful like request; while a toggle is pending it differs from what the screen shows.
     */
    private var feedItems: List<LikeState> = emptyList()

    /**
     * A StateFlow drops a value equal to the current one, so returning to Idle lets the same event
     * appear again.
     */
    private val _viewState = MutableStateFlow<FeedEvent>(FeedEvent.Idle)
    /**
     * Has no replay, so toggles emitted while observeLikeState isn't collecting are dropped.
     */
    private val feedEvents = MutableSharedFlow<LikeState>()
    /**
     * At most one pending request per item id: a new toggle cancels the previous job before its
     * delay ends.
     */
    private val pendingLikeJobs = mutableMapOf<Int, Job>()

    val listViewState: StateFlow<FeedEvent>
        get() = _viewState

    protected abstract suspend fun fetchListState(): FeedState
    protected abstract fun getUpdatesDispatcher(): FeedItemActions
    protected abstract suspend fun updateListState(listViewState: FeedState)
    protected abstract fun initData()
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

    /**
     * Hook called after a deletion succeeded and the item was removed locally; empty by default.
     */
    protected open fun onFeedItemRemoved(feedItemId: Int) {}

    /**
     * Hook called after a hidden post's author was found and the item removed; empty by default.
     */
    protected open fun onPostHidden(feedItemId: Int) {}

    /**
     * The observed items become the list (featured items are kept), the like baseline and the
     * targets of comment updates.
     */
    protected suspend fun setItems(items: List<FeedItemViewData>) {
        // Featured items and color carry over only when the current state is Data. Example: no
        // items and no featured items give Empty; no items but two featured items give Data with
        // an empty regular list.
        val current = fetchListState() as? FeedState.Data
        updateListState(
            if (items.isEmpty() && current?.featuredFeedItems.isNullOrEmpty()) FeedState.Empty()
            else FeedState.Data(items, current?.featuredFeedItems.orEmpty(), current?.color)
        )
        // Resets the like baseline and restarts the comment observer for the new items.
        applyItems(items)
    }

    protected fun applyItems(items: List<FeedItemViewData>) {
        // Same baseline as updateFeedItems, built from view data; missing reactions count as not
        // liked with zero likes.
        feedItems = items.map { LikeState(it.id, it.reactions?.isLiked ?: false, it.reactions?.likeCount ?: 0) }
        observeCommentUpdates(items)
    }

    /**
     * Toggles the like at once; the request goes out after a second without further toggles.
     */
    fun onLikeClick(item: FeedItemViewData) {
        // Items without reactions can't be liked. Example: not liked with 5 likes becomes liked
        // with 6; a second tap within the delay, on the updated item, goes back to not liked with
        // 5.
        val reactions = item.reactions ?: return
        val isLiked = !reactions.isLiked
        val likeCount = if (isLiked) reactions.likeCount + 1 else reactions.likeCount - 1
        viewModelScope.launch {
            // The list changes before the event is emitted, so the screen shows the new state at
            // once while the backend call waits in observeLikeState.
            onItemLikeStateUpdated(item.id, LikeToggleLambda(reactions, isLiked, likeCount))
            feedEvents.emit(LikeState(item.id, isLiked, likeCount))
        }
    }

    protected fun mapFeedItem(item: FeedItem, canSeeComments: Boolean): FeedItemViewData {
        // Comment access varies per call; the other flags are fixed, and the initials and picture
        // come from customerInfo.
        return feedItemViewDataMapper.convert(
            FeedItemWrapper(
                item,
                null,
                null,
                true,
                customerInfo.initials,
                customerInfo.profilePictureUrl,
                true,
                canSeeComments,
                false
            )
        )
    }

    /**
     * Only one comment collector runs at a time; observeCommentUpdates cancels the previous one.
     */
    private var commentJob: Job? = null

    protected fun observeCommentUpdates(feedItems: List<FeedItemViewData>) {
        commentJob?.cancel()
        commentJob =
            viewModelScope.launch {
                // Null updates are skipped. The list captured here, not the live state, decides
                // whether an update belongs to this screen, so applyItems must run again when the
                // items change.
                feedItemUpdatesDataHolder.feedItemUpdates.filterNotNull().collect { update ->
                    feedItems.find {
                            it.id == update.feedItemId
                        }
                        ?.let { feedItem ->
                            val updatedComments =
                                listOf(feedCommentViewDataMapper.convert(update.lastComment))

                            // Reuses the item patcher: the comment preview becomes the single
                            // newest comment and the total grows by commentIncrement, so a total
                            // of 3 with increment 1 gives 4; items with null comments stay
                            // unchanged.
                            onItemLikeStateUpdated(feedItem.id) {
                                it.copy(comments = it.comments?.copy(comments = updatedComments, totalCommentCount = it.comments.totalCommentCount + update.commentIncrement))
                            }
                        }
                }
            }
    }

    private fun observeLikeState() {
        viewModelScope.launch {
            feedEvents
                .collect { event ->
                    pendingLikeJobs[event.feedItemId]?.cancel()
                    pendingLikeJobs[event.feedItemId] = viewModelScope.launch {
                        delay(1000)
                        updateLikeState(event)
                    }
                }
        }
    }

    fun acknowledgeItemEvent() {
        viewModelScope.launch { _viewState.emit(FeedEvent.Idle) }
    }

    fun onHidePostClick(feedItem: FeedItemViewData) {
        // The raw FeedItem is needed for the author id; unknown ids do nothing.
        val item = getFeedItemById(feedItem.id) ?: return
        getUpdatesDispatcher().onItemClicked(feedItem, item)

        acknowledgeItemEvent()
        // On failure only the loading flag is cleared and the item stays in the list.
        runSafely(
            onError = {
                setFeedItemLoading(feedItem.id, false)
                false
            }
        ) {
            setFeedItemLoading(feedItem.id, true)
            // The author is looked up among buddies first, then among buddy requests
            val customer =
                buddyRepository
                    .getBuddies(false).orEmpty()
                    .find { it.guid == item.body.postedBy.customerId }
                    ?: buddyRepository.getBuddyRequests(false)?.combined?.find {
                        it.guid == item.body.postedBy.customerId
                    }
                    ?: error(
                        "Unable to find id of feed post author with guid: ${item.body.postedBy.customerId}"
                    )

            // Only reached when the author was found, so a post by someone who is neither a buddy
            // nor a buddy request fails through onError without being hidden.
            hideFeedItemInternal(feedItem.id)

            // HideSuccess carries the author's full name.
            _viewState.emit(FeedEvent.HideSuccess(customer.fullName))
            onPostHidden(feedItem.id)
        }
    }

    fun onReportFeedItemClick(feedItem: FeedItemViewData) {
        getFeedItemById(feedItem.id)?.let {
            getUpdatesDispatcher().onItemShared(feedItem, it)
        }
        acknowledgeItemEvent()
        // On failure the loading flag is cleared and the event reset.
        runSafely(onError = {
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

    /**
     * Removes the item from the shown list, switching to Empty when no regular items remain, then
     * removes it from feedPagedResource, even when the state isn't Data.
     */
    private suspend fun hideFeedItemInternal(feedItemId: Int) {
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

    fun onOptionsClick(data: FeedItemViewData) {
        val feedItem = getFeedItemById(data.id) ?: return
        viewModelScope.launch {
            // canModify needs an own post with Generic details; canBlock needs an author id other
            // than the user's. Example: another user's post gives canModify false and canBlock
            // true; a post with no customerId gives both false.
            _viewState.emit(
                FeedEvent.Options(
                    feedItem = data,
                    canModify =
                        feedItem.body.postedBy.customerId == currentUserGuid &&
                            feedItem.details is FeedItem.Details.Generic,
                    canBlock = feedItem.body.postedBy.customerId != null && feedItem.body.postedBy.customerId != currentUserGuid
                )
            )
        }
    }

    /**
     * A link action opens its address; an in-app action goes to its deep link.
     */
    fun onActionClick(item: FeedItemViewData) {
        val feedItem = getFeedItemById(item.id) ?: return
        // Items without an action do nothing.
        val action = feedItem.action ?: return
        getUpdatesDispatcher().onItemSaved(item, feedItem)
        viewModelScope.launch {
            when (val target = action.type) {
                is NavigationAction.ActionTarget.Link -> _viewState.emit(FeedEvent.OpenUrl(target.url))
                is NavigationAction.ActionTarget.Navigation -> getUpdatesDispatcher().downloadMedia(feedItem, target.deepLinkPath)
            }
        }
    }

    fun onDeleteFeedItemClick(data: FeedItemViewData) {
        getFeedItemById(data.id)?.let { getUpdatesDispatcher().onItemLiked(data, it) }
        // Only opens the confirmation; deleteFeedItem runs once the screen confirms.
        viewModelScope.launch { _viewState.emit(FeedEvent.DeleteConfirmation(data, false)) }
    }

    fun deleteFeedItem(data: FeedItemViewData) {
        // Proceeds only while the confirmation from onDeleteFeedItemClick is the current event;
        // otherwise the call does nothing.
        val event = (_viewState.value as? FeedEvent.DeleteConfirmation) ?: return
        runSafely(
            onError = {
                acknowledgeItemEvent()
                false
            }
        ) {
            // The same confirmation is re-emitted with isLoading true while the request runs.
            _viewState.emit(
                event.copy(isLoading = true)
            )
            feedRepository.deleteFeedItem(data.id)
            // Local removal follows the backend deletion, so a failed request leaves the item in
            // place and resets the event to Idle.
            hideFeedItemInternal(data.id)
            acknowledgeItemEvent()
            onFeedItemRemoved(data.id)
            getFeedItemById(data.id)?.let {
                getUpdatesDispatcher().onItemHidden(data, it)
            }
        }
    }

    fun onPostedByClick(data: FeedItemViewData) {
        val feedItem = getFeedItemById(data.id) ?: return
        val author = feedItem.body.postedBy
        viewModelScope.launch {
            val buddyGuid = author.customerId
            val event =
                if (buddyGuid != null) {
                    FeedEvent.BuddyDetails(
                        buddyGuid,
                        author.entity?.type == FeedSource.GENERIC_FEED
                    )
                } else {
                    val source = author.entity ?: return@launch
                    FeedEvent.CourseDetails(source.id, source.type)
                }
            _viewState.emit(event)
        }
    }

    fun onShareClick(item: FeedItemViewData) {

        runSafely(
            onError = {
                updateSharingLoading(item, false)
                false
            }
        ) {
            updateSharingLoading(item, true)
            // The first picture is sent only for Generic details, null otherwise; a null result is
            // shared as an empty string.
            val shareUrl =
                getUpdatesDispatcher().getShareText(
                    GenerateFeedItemShareUrlRequest(
                        item.id,
                        item.body.postedBy.name,
                        (item.details as? FeedItemViewData.Details.Generic)?.pictures?.firstOrNull(),
                        item.body.text
                    )
                )
            _viewState.emit(FeedEvent.SharePost(shareUrl.orEmpty()))
            updateSharingLoading(item, false)
        }
    }

    private fun updateLikeState(feedItemLikeUpdate: LikeState) {
        runSafely(
            onError = {
                // Restore the last known like state of the item
                onItemLikeStateUpdated(feedItemLikeUpdate.feedItemId) { item ->
                    val confirmed = feedItems.find { it.feedItemId == feedItemLikeUpdate.feedItemId }
                    // Without a baseline entry the item is left as shown.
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

            // Items missing from the baseline are skipped without a request.
            val previous =
                feedItems.find { it.feedItemId == feedItemLikeUpdate.feedItemId } ?: return@runSafely

            // Toggled back to the baseline within the delay, so there is nothing to send.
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
                    getUpdatesDispatcher().onItemRemoved(it)
                }
            }
            // The baseline moves only after the request succeeded; on failure onError puts the old
            // baseline back into the list.
            feedItems = feedItems.map { if (it.feedItemId == feedItemLikeUpdate.feedItemId) feedItemLikeUpdate else it }
        }

    }

    private suspend fun onItemLikeStateUpdated(
        itemId: Int,
        update: (FeedItemViewData) -> FeedItemViewData
    ) {
        // Does nothing unless the state is Data; matching items are replaced by update(item) and
        // all others kept. Comment updates use it too.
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
        // Items whose sharing is null keep it null.
        feedItems.replaceAll { f ->
            if (f.id == item.id) f.copy(sharing = f.sharing?.copy(isLoading = isLoading)) else f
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

        // map keeps the size, so Empty is written only when the list was already empty.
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
        // A null user id falls back to an empty string and a null getCurrentUserId result to an
        // empty feedSource; initData runs only after all three are set.
        runSafely {
            currentUserGuid = accountRepository.getUserId() ?: ""
            customerInfo = accountRepository.getCustomerInfo(false)
            feedSource = getUpdatesDispatcher().getCurrentUserId().orEmpty()
            initData()
        }
        // Started outside runSafely, so like debouncing works even if loading user data failed.
        observeLikeState()
    }
}
