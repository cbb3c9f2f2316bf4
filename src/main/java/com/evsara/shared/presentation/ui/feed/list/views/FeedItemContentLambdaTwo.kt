/*
 * Draws one lazy-list item by calling the stored composable content, with the call bracketed by
 * trace events when tracing is active. If p1 masked with 81 equals 16 and the composer permits
 * skipping, it jumps to the end of the group instead.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class FeedItemContentLambdaTwo(
    private val content: (Composer, Int) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, p1: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p1 and 81 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-552722185, p1, -1, "com.evsara.shared.presentation.ui.feed.list.views.FeedListContentLayout.<anonymous>.<anonymous>.<anonymous> (FeedListLayout.kt:264)")
            }

            // For p1 = 80, 80 and 81 gives 80, not 16, so the content runs even when the composer
            // could skip.
            content.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
