/*
 * Turns each comment update from a flow into a new feed state. Every emit reads the view model's
 * current state, rewrites the matching item and stores the new list. It then asks the feed
 * refresher to refresh. If the state is not Data, the update is dropped.
 */
package com.evsara.shared.presentation.ui.feed.list

import app.feed2.FeedItemViewData
import app.feed2.FeedState
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each comment update to the items currently in state.
 */
class CommentUpdateCollector(
    private val viewModel: BaseFeedViewModel,
    private val feedItems: List<FeedItemViewData>
) : FlowCollector<FeedItemUpdate> {
    override suspend fun emit(value: FeedItemUpdate) {
        val feedState = viewModel.currentState() as? FeedState.Data ?: return
        // The list is copied before replaceAll, so the old state's list is never changed in place.
        val updatedItems = feedState.feedItems.toMutableList().apply {
            replaceAll { applyFeedItemUpdate(value, viewModel, it) }
        }
        viewModel.updateFeedState(feedState.copy(feedItems = updatedItems))
        viewModel.feedRefresher.refresh()
    }

    companion object {
        private fun applyFeedItemUpdate(
            feedItemUpdate: FeedItemUpdate,
            viewModel: BaseFeedViewModel,
            feedItem: FeedItemViewData
        ): FeedItemViewData {
            if (feedItem.id != feedItemUpdate.feedId) return feedItem
            // An item whose id matches but has no comments section stays unchanged.
            val comments = feedItem.comments ?: return feedItem
            // For example, a total of 5 with an increment of 1 becomes 6.
            val updatedCount = comments.totalCommentCount + feedItemUpdate.increment
            // The shown comments become only the new mapped comment, so any earlier ones are
            // dropped.
            return feedItem.copy(
                comments = comments.copy(
                    comments = listOf(viewModel.commentMapper.map(feedItemUpdate.comment)),
                    totalCommentCount = updatedCount
                )
            )
        }
    }
}
