/*
 * Renders one lazy-list item by running the stored composable content, wrapped in start and end
 * trace events while tracing is on. When the low bits of p1 masked with 81 equal 16 and the
 * composer allows skipping, it skips the whole group without running the content.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class FeedItemContentLambda(
    private val content: (Composer, Int) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, p1: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p1 and 81 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1211225472, p1, -1, "com.evsara.shared.presentation.ui.feed.list.views.FeedListContentLayout.<anonymous>.<anonymous>.<anonymous> (FeedListLayout.kt:242)")
            }

            content.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // For example, p1 = 18 gives 18 and 81 = 16, so with composer.skipping true the item's
            // group is skipped and content is not called.
            composer.skipToGroupEnd()
        }
    }
}
