/*
 * Callbacks a feed list invokes for item actions; share text, media download and the current user
 * id must be implemented, while the interaction handlers default to doing nothing.
 */
package com.evsara.shared.presentation.ui.feed.list.utils

import feed2.FeedItem
import app.feed2.FeedItemViewData
import app.marketing.GenerateFeedItemShareUrlRequest

interface FeedItemActions {
    suspend fun getShareText(request: GenerateFeedItemShareUrlRequest): String?

    suspend fun downloadMedia(feedItem: FeedItem, path: String)
    fun onItemClicked(viewData: FeedItemViewData, feedItem: FeedItem) {}

    fun onItemLiked(viewData: FeedItemViewData, feedItem: FeedItem) {}

    fun onItemShared(viewData: FeedItemViewData, feedItem: FeedItem) {}

    fun onItemHidden(viewData: FeedItemViewData, feedItem: FeedItem) {}

    /**
     * Unlike the other handlers, removal receives only the feed item, without its view data.
     */
    fun onItemRemoved(feedItem: FeedItem) {}

    fun onItemSaved(viewData: FeedItemViewData, feedItem: FeedItem) {}

    suspend fun getCurrentUserId(): String?
}
