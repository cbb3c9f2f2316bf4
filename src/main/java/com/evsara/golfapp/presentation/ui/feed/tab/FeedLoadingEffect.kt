package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun FeedLoadingEffect(
    show: Boolean,
    listState: LazyListState,
    onShown: () -> Unit,
    visible: MutableState<Boolean>
) {
    // Brings the list back to its first item when a scroll is pending or the content is shown
    if (FeedStateWriter.read(visible) || show) {
        listState.scrollToItem(0)
        // The flag is cleared after the scroll so the next run does not scroll again.
        FeedStateWriter.write(visible, false)
    }
    if (show) {
        // onShown runs only when show is true, after any scroll.
        onShown()
    }
}
