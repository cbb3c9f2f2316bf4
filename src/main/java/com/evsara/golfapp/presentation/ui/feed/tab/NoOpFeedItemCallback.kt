/*
 * A feed item callback that does nothing with any item it receives.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import app.feed2.FeedItemViewData

internal object NoOpFeedItemCallback : (FeedItemViewData) -> Unit {
    override fun invoke(item: FeedItemViewData) = Unit
}
