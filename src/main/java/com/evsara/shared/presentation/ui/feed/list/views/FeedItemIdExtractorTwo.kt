/*
 * Returns the id of the given feed item, typed as Any.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import app.feed2.FeedItemViewData

private object FeedItemIdExtractorTwo : (FeedItemViewData) -> Any {
    override fun invoke(it: FeedItemViewData) = it.id
}
