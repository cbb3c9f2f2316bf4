/*
 * Accepts a feed item and does nothing with it, serving as an empty callback.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import app.feed2.FeedItemViewData

private object NoOpConsumerLambdaTwo : (FeedItemViewData) -> Unit {
    override fun invoke(p1: FeedItemViewData) {
    }
}
