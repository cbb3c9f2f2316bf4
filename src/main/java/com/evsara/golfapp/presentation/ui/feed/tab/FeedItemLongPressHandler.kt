/*
 * Offers a handle method that takes a feed item and does nothing.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import app.feed2.FeedItemViewData

object FeedItemLongPressHandler {
    fun handle(it: FeedItemViewData) {}
}
