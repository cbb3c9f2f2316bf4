package com.evsara.shared.presentation.ui.feed.comments

import app.alert.state.AlertState
import androidx.lifecycle.viewModelScope
import app.ui.callbacks.ScreenActionListener
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
import feed.comments.CommentListState
import feed.comments.CommentSheetState
import feed.comments.FeedCommentViewData
import customer.model.CustomerInfo
import feed2.FeedComment
import feed2.FeedItem
import feed2.FeedSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.feed.FeedCommentViewDataMapper

abstract class BaseFeedCommentsViewModel(
    private val accountRepository: AccountRepository,
    private val feedRepository: FeedRepository,
    private val feedCommentViewDataMapper: FeedCommentViewDataMapper,
    private val feedItemUpdatesDataHolder: FeedItemUpdateStore,
    private val defaultFeedPagedResource: DefaultFeedPagedResource,
    private val profileFeedPagedResource: FeedArgsPagedResource
) : BaseSharedViewModel(), ScreenActionListener {

    protected abstract val feedPosition: Int

    private lateinit var feedItem: FeedItem
    private lateinit var customerInfo: CustomerInfo

    private val mutableUiState: MutableStateFlow<CommentListState> = MutableStateFlow(
        CommentListState.NoContent
    )
    val uiState: StateFlow<CommentListState>
        get() = mutableUiState

    private val events: MutableStateFlow<CommentSheetState> = MutableStateFlow(
        CommentSheetState.Idle
    )
    val sheetState: StateFlow<CommentSheetState>
        get() = events

    private var comments = emptyList<FeedComment>()

    private fun isNonBlankText(text: String): Boolean = text.isNotBlank()

    /**
     * Does nothing unless the screen already shows Content, so comments that arrive before
     * initData has emitted are dropped rather than creating a partial state.
     */
    private fun onCommentsUpdated(list: List<FeedComment>, inputComment: String? = null) {
        val oldContent = mutableUiState.value as? CommentListState.Content
        if (oldContent == null) {
            return
        }
        comments = list
        // A null input keeps whatever the user is typing; after a post the caller passes an empty
        // string to clear the field, which also disables posting.
        val newInputComment = if (inputComment != null) {
            inputComment
        } else {
            oldContent.inputComment
        }
        viewModelScope.launch {
            mutableUiState.emit(
                oldContent.copy(
                    inputComment = newInputComment,
                    postingEnabled = isNonBlankText(newInputComment),
                    items = list.map(feedCommentViewDataMapper::map)
                )
            )
        }
    }

    protected fun initData() {
        runSafely {
            // Look the post up in the cached default feed first, then in the profile feed
            val feedItem =
                defaultFeedPagedResource.cachedItems.firstOrNull { it.id == feedPosition }
                    ?: defaultFeedPagedResource.items.firstOrNull { it.id == feedPosition }
                    ?: profileFeedPagedResource.cachedItems
                        .firstOrNull { it.id == feedPosition }
                    ?: throw IllegalStateException("Unable to find the cached feed post")

            this.feedItem = feedItem
            // feedItem and customerInfo are lateinit and set only here, so option and profile
            // clicks before initData finishes would fail on access.
            this.customerInfo = accountRepository.getCustomerInfo(false)

            this.comments = feedRepository.getFeedItemStats(feedPosition).comments
            mutableUiState.emit(
                CommentListState.Content(
                    avatarUrl = customerInfo.avatarUrl,
                    inputComment = "",
                    postingEnabled = false,
                    items = comments.map(feedCommentViewDataMapper::map)
                )
            )
        }
    }

    protected open fun onFeedItemLoaded(feedItem: FeedItem) {
        //do nothing
    }

    fun onCommentOptionClick(item: FeedCommentViewData) {
        val comment = comments.firstOrNull { it.id == item.commentId } ?: return
        viewModelScope.launch {
            // Either the comment's author or the author of the post may modify the comment, so a
            // post owner can act on other people's comments.
            val canModify = comment.postedBy.customerId == customerInfo.customerGuid ||
                feedItem.body.postedBy.customerId == customerInfo.customerGuid
            events.emit(
                CommentSheetState.Options(
                    commentId = item.commentId,
                    modify = canModify,
                    reportLoading = false
                )
            )
        }
    }

    fun onInputCommentChange(value: String) {
        val content = mutableUiState.value as? CommentListState.Content ?: return
        viewModelScope.launch {
            mutableUiState.emit(
                content.copy(
                    inputComment = value,
                    postingEnabled = isNonBlankText(value)
                )
            )
        }
    }

    fun onPostClick() {
        val content = mutableUiState.value as? CommentListState.Content ?: return
        runSafely {
            // Any shown alert is dismissed before the request, and Success is emitted only after
            // the list and the shared counters have been updated.
            mutableEvents.emit(AlertState.Dismissed)
            val comments = feedRepository.addComment(feedPosition, content.inputComment)
            this.onFeedItemLoaded(feedItem)
            onCommentsUpdated(comments, "")
            // Only the first returned comment goes to the shared store, and an empty result leaves
            // the counter unchanged.
            comments.firstOrNull()?.let {
                feedItemUpdatesDataHolder.increaseComments(feedPosition, it)
            }
            mutableEvents.emit(AlertState.Success())
        }
    }

    fun onProfileClick(item: FeedCommentViewData) {
        val comment = comments.firstOrNull { it.id == item.commentId } ?: return
        viewModelScope.launch {
            val customerId = comment.postedBy.customerId
            val event = if (customerId != null) {
                CommentSheetState.CustomerProfileDetails(
                    customerId = customerId,
                    genericFeedEvent = feedItem.body.postedBy.entity?.type == FeedSource.GENERIC_FEED
                )
            } else {
                // When the author has no customer id, the profile comes from the entity; if there
                // is no entity either, no event is emitted.
                val entity = comment.postedBy.entity ?: return@launch
                CommentSheetState.CourseProfileDetails(entity.id, entity.type)
            }
            events.emit(event)
        }
    }

    /**
     * Resets the sheet to Idle so the same event is not handled twice.
     */
    override fun acknowledgeEvent() {
        viewModelScope.launch {
            events.emit(CommentSheetState.Idle)
        }
    }

    override fun onReportClick(id: Int) {
        // Reporting only applies while the options sheet is open; the loading flag is set on that
        // same Options state before the request.
        val options = events.value as? CommentSheetState.Options ?: return
        // On failure the sheet goes back to Idle, and false is returned to the error handler.
        runSafely(
            onError = {
                acknowledgeEvent()
                false
            }
        ) {
            events.emit(options.copy(reportLoading = true))
            feedRepository.deleteComment(id)
            events.emit(CommentSheetState.ReportSuccess)
        }
    }

    override fun deleteComment(id: Int) {
        // Deletion only runs after a confirmation is showing, so calls without onDeleteClick first
        // are ignored.
        val event = events.value as? CommentSheetState.DeleteConfirmation ?: return
        runSafely(
            onError = {
                acknowledgeEvent()
                false
            }
        ) {
            events.emit(event.copy(loading = true))
            val comments = feedRepository.getComments(feedPosition, id)
            onCommentsUpdated(comments)
            // Reads the property updated by onCommentsUpdated just above, not a local list, so the
            // first comment of the refreshed list is passed on, and nothing is passed when that
            // list is empty.
            this@BaseFeedCommentsViewModel.comments.firstOrNull()?.let {
                feedItemUpdatesDataHolder.decreaseComments(feedPosition, it)
            }
            acknowledgeEvent()
        }
    }

    override fun onDeleteClick(id: Int) {
        viewModelScope.launch {
            events.emit(CommentSheetState.DeleteConfirmation(id, false))
        }
    }
}
