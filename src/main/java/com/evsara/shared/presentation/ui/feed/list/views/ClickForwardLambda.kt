/*
 * Turns a nullable click handler into a one-argument callback that is always bound to a stored
 * feed item.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import app.feed2.FeedItemViewData

private class ClickForwardLambda(
    private val onClick: ((FeedItemViewData) -> Unit)?,
    private val target: FeedItemViewData,
) : (FeedItemViewData) -> Unit {
    override fun invoke(p1: FeedItemViewData) {
        // The received item p1 is ignored; the stored target is what reaches the handler.
        onClick?.invoke(target)
    }
}
