/*
 * Decides what an empty feed state shows: under the buddies filter, when the state has no buddies,
 * a no-buddies layout whose action runs onRetry; in every other case, the generic item layout for
 * that empty state.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.buddies.list.buddies.views.NoBuddiesLayout
import com.evsara.shared.presentation.ui.feed.list.views.FeedItemLayout
import app.feed2.FeedFilterItemViewData
import app.feed2.FeedState
import uistate.FeedUiState

class FeedListItemContent(
    private val state: FeedUiState,
    private val filter: FeedFilterItemViewData,
    private val onRetry: () -> Unit
) {
    @Composable
    fun content(scope: ColumnScope, it: FeedState.Empty) {
        if (!state.hasBuddies && filter.type == FeedFilterItemViewData.FilterType.BUDDIES) {
            NoBuddiesLayout(onRetry)
        } else {
            FeedItemLayout(it)
        }
    }
}
