/*
 * Maps a feed item to its id, returning it typed as Any.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import app.feed2.FeedItemViewData

private object FeedItemIdExtractor : (FeedItemViewData) -> Any {
    override fun invoke(it: FeedItemViewData) = it.id
}
