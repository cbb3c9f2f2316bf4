package com.evsara.shared.presentation.ui.chat.channels

import androidx.compose.runtime.Composable

/*
 * Renders the empty layout with the given callback.
 *
 * @property onClick Callback passed to the empty layout.
 */
internal class ChannelsSearchContent(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Renders the empty layout.
     */
    @Composable
    override fun invoke() {
        // The click callback is handed through unchanged; this class adds no behaviour of its own.
        showEmptyLayout(onClick)
    }
}
