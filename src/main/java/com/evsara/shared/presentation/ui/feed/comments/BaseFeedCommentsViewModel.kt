/*
 * Backs a feed post's comment sheet. It finds the post in the cached feeds, loads that post's
 * comments and the signed-in customer, and exposes two state flows: one for the comment list and
 * input box, and one for the bottom sheet's options, confirmation and profile events. initData has
 * to run first, because the option, profile and post handlers read the lateinit feedItem and
 * customerInfo. Posting and deleting replace the local list with the list the repository returns
 * and push the change to the shared update store. Reporting and deleting only go ahead when the
 * sheet is already in the matching state.
 */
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

    /**
     * Compared with FeedItem.id when looking up the post and passed as the post key to every
     * repository call, so it identifies the post rather than a list index.
     */
    protected abstract val feedPosition: Int

    /**
     * Both are assigned only in initData; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedItem: FeedItem
    private lateinit var customerInfo: CustomerInfo

    private val mutableUiState: MutableStateFlow<CommentListState> = MutableStateFlow(
        CommentListState.NoContent
    )
    val uiState: StateFlow<CommentListState>
        get() = mutableUiState

    private val sheetEvents: MutableStateFlow<CommentSheetState> = MutableStateFlow(
        CommentSheetState.Idle
    )
    val sheetState: StateFlow<CommentSheetState>
        get() = sheetEvents

    /**
     * Keeps the domain comments next to the mapped view data, so click handlers can resolve a
     * FeedCommentViewData back to its FeedComment by id.
     */
    private var comments = emptyList<FeedComment>()

    private fun isNonBlankText(text: String): Boolean = text.isNotBlank()

    /**
     * Does nothing, not even replacing comments, unless the list is already in the Data state. A
     * null inputComment keeps the current draft, while "" clears it (as after posting); posting is
     * enabled again only for non-blank text.
     */
    private fun onCommentsUpdated(list: List<FeedComment>, inputComment: String? = null) {
        val oldContent = mutableUiState.value as? CommentListState.Data
        if (oldContent == null) {
            return
        }
        comments = list
        val newInputComment = if (inputComment != null) {
            inputComment
        } else {
            oldContent.inputComment
        }
        viewModelScope.launch {
            mutableUiState.emit(
                oldContent.copy(
                    inputComment = newInputComment,
                    isPostingEnabled = isNonBlankText(newInputComment),
                    items = list.map(feedCommentViewDataMapper::convert)
                )
            )
        }
    }

    protected fun initData() {
        // The lookup order is the cached default feed, then the default feed's getItems, then the
        // cached profile feed. If none of them matches, the exception ends the block before
        // feedItem, customerInfo or any state is set.
        runSafely {
            // Look the post up in the cached default feed first, then in the profile feed
            val feedItem =
                defaultFeedPagedResource.getCachedItems().firstOrNull { it.id == feedPosition }
                    ?: defaultFeedPagedResource.getItems().firstOrNull { it.id == feedPosition }
                    ?: profileFeedPagedResource.getCachedItems()
                        .firstOrNull { it.id == feedPosition }
                    ?: throw IllegalStateException("Unable to find the cached feed post")

            this@BaseFeedCommentsViewModel.feedItem = feedItem
            this@BaseFeedCommentsViewModel.customerInfo = accountRepository.getCustomerInfo(false)

            this@BaseFeedCommentsViewModel.comments = feedRepository.getFeedItemFeedback(feedPosition).comments
            // The first Data state has an empty draft, so posting starts disabled, which matches
            // isNonBlankText("") being false.
            mutableUiState.emit(
                CommentListState.Data(
                    profilePictureUrl = customerInfo.profilePictureUrl,
                    inputComment = "",
                    isPostingEnabled = false,
                    items = comments.map(feedCommentViewDataMapper::convert)
                )
            )
        }
    }

    /**
     * Hook called with the stored post after a comment is posted successfully; the base class does
     * nothing here.
     */
    protected open fun onFeedItemLoaded(feedItem: FeedItem) {
        //do nothing
    }

    fun onCommentOptionClick(item: FeedCommentViewData) {
        val comment = comments.firstOrNull { it.id == item.id } ?: return
        viewModelScope.launch {
            // Modification is allowed to the comment's author or to the post's author, so a post
            // owner also gets modify rights on other people's comments.
            val canModify = comment.postedBy.customerId == customerInfo.guid ||
                feedItem.body.postedBy.customerId == customerInfo.guid
            sheetEvents.emit(
                CommentSheetState.Options(
                    id = item.id,
                    canModify = canModify,
                    reportLoading = false
                )
            )
        }
    }

    fun onInputCommentChange(value: String) {
        // Typing is ignored until initData has emitted Data.
        val content = mutableUiState.value as? CommentListState.Data ?: return
        viewModelScope.launch {
            mutableUiState.emit(
                content.copy(
                    inputComment = value,
                    isPostingEnabled = isNonBlankText(value)
                )
            )
        }
    }

    fun onPostClick() {
        val content = mutableUiState.value as? CommentListState.Data ?: return
        runSafely {
            // Any showing alert is dismissed before the network call, and Success is emitted only
            // after the list and counters are updated.
            mutableEvents.emit(AlertState.Dismissed)
            val comments = feedRepository.addComment(feedPosition, content.inputComment)
            onFeedItemLoaded(feedItem)
            onCommentsUpdated(comments, "")
            // The first comment of the returned list is the one handed to the update store.
            comments.firstOrNull()?.let {
                feedItemUpdatesDataHolder.increaseComments(feedPosition, it)
            }
            mutableEvents.emit(AlertState.Success())
        }
    }

    fun onProfileClick(item: FeedCommentViewData) {
        val comment = comments.firstOrNull { it.id == item.id } ?: return
        viewModelScope.launch {
            val customerId = comment.postedBy.customerId
            // An author with a customer id opens a customer profile; otherwise the author's entity
            // opens a course profile. If the author has neither, no event is emitted.
            val event = if (customerId != null) {
                CommentSheetState.CustomerProfileDetails(
                    guid = customerId,
                    isFromGenericFeed = feedItem.body.postedBy.entity?.type == FeedSource.GENERIC_FEED
                )
            } else {
                val entity = comment.postedBy.entity ?: return@launch
                CommentSheetState.CourseProfileDetails(entity.id, entity.type)
            }
            sheetEvents.emit(event)
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            sheetEvents.emit(CommentSheetState.Idle)
        }
    }

    fun onReportClick(id: Int) {
        // Reporting only starts from the Options sheet. It shows reportLoading while the request
        // runs, and on error onError sets the sheet back to Idle.
        val options = sheetEvents.value as? CommentSheetState.Options ?: return
        runSafely(
            onError = {
                acknowledgeEvent()
                false
            }
        ) {
            sheetEvents.emit(options.copy(reportLoading = true))
            feedRepository.reportComment(id)
            sheetEvents.emit(CommentSheetState.ReportSuccess)
        }
    }

    fun deleteComment(id: Int) {
        // Deletion requires the DeleteConfirmation state that onDeleteClick sets; isLoading is
        // raised for the duration of the request.
        val event = sheetEvents.value as? CommentSheetState.DeleteConfirmation ?: return
        runSafely(
            onError = {
                acknowledgeEvent()
                false
            }
        ) {
            sheetEvents.emit(event.copy(isLoading = true))
            val comments = feedRepository.deleteComment(feedPosition, id)
            onCommentsUpdated(comments)
            // Reads the field that onCommentsUpdated has just replaced, not the local list, when
            // telling the store a comment was removed.
            this@BaseFeedCommentsViewModel.comments.firstOrNull()?.let {
                feedItemUpdatesDataHolder.decreaseComments(feedPosition, it)
            }
            // Sets the sheet back to Idle once the deletion has finished.
            acknowledgeEvent()
        }
    }

    fun onDeleteClick(id: Int) {
        viewModelScope.launch {
            sheetEvents.emit(CommentSheetState.DeleteConfirmation(id, false))
        }
    }

    /**
     * Back press only closes the sheet's current state.
     */
    override fun onBackPressed() = acknowledgeEvent()

    /**
     * Listener positions are treated as comment ids. This one performs the confirmed delete, the
     * next opens the delete confirmation, and onItemSelected reports the comment.
     */
    override fun onDateSelected(position: Int) = deleteComment(position)

    override fun onMidaZoSelected(position: Int) = onDeleteClick(position)

    override fun onItemSelected(position: Int) = onReportClick(position)
}
