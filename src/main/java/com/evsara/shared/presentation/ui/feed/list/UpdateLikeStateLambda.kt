/*
 * Maps any item it is given onto the liked state held in the view model's pending like updates.
 */
package com.evsara.shared.presentation.ui.feed.list

import app.feed2.FeedItemViewData

class UpdateLikeStateLambda(
    val viewModel: BaseFeedViewModel,
    val likeUpdate: BaseFeedViewModel.FeedItemLikeUpdate,
) : (FeedItemViewData) -> FeedItemViewData {

    override fun invoke(p1: FeedItemViewData): FeedItemViewData {
        // The values come from the first pending entry with this id. With no match, the item is
        // returned unchanged, and null reactions stay null.
        val update =
            viewModel.pendingLikeUpdates.find { it.id == likeUpdate.id } ?: return p1
        return p1.copy(
            reactions = p1.reactions?.copy(
                isLiked = update.isLiked, likeCount = update.likeCount
            )
        )
    }
}
