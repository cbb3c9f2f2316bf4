/*
 * Stores a nullable click handler and its feed item, so a later no-argument call runs the handler
 * on that item.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import app.feed2.FeedItemViewData

private class ClickThunkInvoker(
    private val onClick: ((FeedItemViewData) -> Unit)?,
    private val target: FeedItemViewData,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(target)
    }
}
