/*
 * Scrolls a lazy list to its last item, with the index taken from the current layout info.
 */
package com.evsara.shared.presentation.ui.feed.comments

import androidx.compose.foundation.lazy.LazyListState

/**
 * Brings the last item into view, with an animation when [animateScroll] is set and at once
 * otherwise.
 */
suspend fun LazyListState.animateScrollToEndScrollContent(animateScroll: Boolean) {
    val lastIndex = layoutInfo.totalItemsCount - 1
    // An empty list gives a last index of -1, so the call returns without scrolling.
    if (lastIndex < 0) return
    if (animateScroll) animateScrollToItem(lastIndex) else scrollToItem(lastIndex)
}
