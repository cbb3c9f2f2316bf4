/*
 * Watches a list's first visible index and passes each change to ScrollIndexCollector, which
 * updates the shared show flag.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ScrollStateEffect(
    private val state: LazyListState,
    private val showFlag: MutableState<Boolean>
) {
    /**
     * Suspends while collecting. distinctUntilChanged skips repeated indices, so a sequence of 3,
     * 3, 2 reaches the collector as 3, 2.
     */
    suspend operator fun invoke() {
        snapshotFlow(FirstVisibleIndexProvider(state))
            .distinctUntilChanged()
            .collect(ScrollIndexCollector(showFlag))
    }
}
