/*
 * Two composables watch a lazy list or grid and call loadMoreItems when its last item comes into
 * view. Each reads the layout info inside snapshotFlow, so the check runs again whenever scrolling
 * or the item count changes.
 */
package com.evsara.shared.presentation.ui.common.views.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun LazyListPagination(
    lazyListState: LazyListState,
    loadMoreItems: () -> Unit
) {
    // Keyed on the state, so passing a different state object cancels the old collector and starts
    // a new one.
    LaunchedEffect(lazyListState) {
        // distinctUntilChanged lets only changed values through, so loadMoreItems runs once on
        // reaching the end and not on every frame while the end stays in view.
        snapshotFlow {
            // Example: first visible index 10 with five visible items (lastIndex 4) gives 14; with
            // 15 items in total, 14 equals 15 - 1, so the flow emits true.
            val lastVisibleItemIndex =
                lazyListState.firstVisibleItemIndex + lazyListState.layoutInfo.visibleItemsInfo.lastIndex
            val totalItemsCount = lazyListState.layoutInfo.totalItemsCount
            lastVisibleItemIndex == totalItemsCount - 1
        }.distinctUntilChanged().collect { if (it) loadMoreItems() }
    }
}

@Composable
fun LazyGridPagination(
    lazyGridState: LazyGridState,
    loadMoreItems: () -> Unit
) {
    LaunchedEffect(lazyGridState) {
        snapshotFlow {
            // An empty grid has no visible items, so lastIndex is -1 and this sum is 0 + -1; the
            // -1 check keeps that case from counting as the end.
            val lastVisibleItemIndex =
                lazyGridState.firstVisibleItemIndex + lazyGridState.layoutInfo.visibleItemsInfo.lastIndex
            val totalItemsCount = lazyGridState.layoutInfo.totalItemsCount
            (lastVisibleItemIndex != -1) && (lastVisibleItemIndex == totalItemsCount - 1)
        }.distinctUntilChanged().collect { if (it) loadMoreItems() }
    }
}
