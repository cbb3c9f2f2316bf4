/*
 * Exposes the list's current first visible item index as a function that snapshotFlow can read.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.foundation.lazy.LazyListState

internal class FirstVisibleIndexProvider(
    private val state: LazyListState
) : () -> Int {
    override fun invoke(): Int = state.firstVisibleItemIndex
}
