package com.evsara.shared.presentation.ui.chat.channels

import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel

/*
 * Passes search queries directly to the view model handler.
 *
 * @property viewModel Channel list view model handling the query.
 */
private class SearchQueryFunctionRef(
    private val viewModel: ChannelListViewModel,
) : (String) -> Unit {
    /**
     * Sends the query string to the view model.
     */
    override fun invoke(p0: String) {
        // The query is passed unchanged, so an empty string reaches the view model as well.
        viewModel.setSearchQuery(p0)
    }
}
