/*
 * Passes each like update from a flow straight to the view model's updateLikeState, with no
 * filtering and no state of its own.
 */
package com.evsara.shared.presentation.ui.feed.list

import kotlinx.coroutines.flow.FlowCollector

class StateUpdateCollector(
    private val viewModel: BaseFeedViewModel
) : FlowCollector<BaseFeedViewModel.FeedItemLikeUpdate> {
    override suspend fun emit(value: BaseFeedViewModel.FeedItemLikeUpdate) {
        viewModel.updateLikeState(value)
    }
}
