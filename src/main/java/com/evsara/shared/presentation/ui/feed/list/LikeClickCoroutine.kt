/*
 * Flips the like on a feed item and moves its count by one. It writes that into the feed state,
 * then emits the same values on likeUpdates.
 */
package com.evsara.shared.presentation.ui.feed.list

import app.feed2.FeedItemViewData

class LikeClickCoroutine(
    val reactions: FeedItemViewData.Reactions,
    val viewModel: BaseFeedViewModel,
    val feedItem: FeedItemViewData,
) {
    suspend operator fun invoke() {
        val isLiked = !reactions.isLiked
        // Unliked with a count of 3 becomes liked with 4; liked with 3 becomes unliked with 2.
        val likeCount = if (isLiked) reactions.likeCount + 1 else reactions.likeCount - 1
        viewModel.updateFeedItem(feedItem.id, LikeToggleLambda(reactions, isLiked, likeCount))
        viewModel.likeUpdates.emit(BaseFeedViewModel.FeedItemLikeUpdate(feedItem.id, isLiked, likeCount))
    }
}
