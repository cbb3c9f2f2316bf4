/*
 * A feed-item callback that ignores its item and does nothing.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import app.feed2.FeedItemViewData

private object NoOpConsumerLambda : (FeedItemViewData) -> Unit {
    override fun invoke(p1: FeedItemViewData) {
    }
}
