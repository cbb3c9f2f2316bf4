/*
 * Copies a feed item with the reactions given here, not the item's own, set to the new isLiked and
 * likeCount.
 */
package com.evsara.shared.presentation.ui.feed.list

import app.feed2.FeedItemViewData

class LikeToggleLambda(
    val reactions: FeedItemViewData.Reactions,
    val isLiked: Boolean,
    val likeCount: Int,
) : (FeedItemViewData) -> FeedItemViewData {
    override fun invoke(p1: FeedItemViewData): FeedItemViewData =
        p1.copy(reactions = reactions.copy(isLiked = isLiked, likeCount = likeCount))
}
