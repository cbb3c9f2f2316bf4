/*
 * Binds a nullable click handler to one feed item as a no-argument action; a null handler makes it
 * do nothing.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import app.feed2.FeedItemViewData

private class ActionInvokerFour(
    private val onClick: ((FeedItemViewData) -> Unit)?,
    private val target: FeedItemViewData,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(target)
    }
}
