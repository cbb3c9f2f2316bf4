package com.evsara.shared.presentation.ui.chat.channels

import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.models.Channel

/*
 * Forwards channel selection events to the view model.
 *
 * @property viewModel Channel list view model updated with the selection.
 */
internal class SelectChannelFunctionRef(
    private val viewModel: ChannelListViewModel,
) : (Channel?) -> Unit {
    /**
     * Emits the selected channel to the view model.
     */
    override fun invoke(channel: Channel?) {
        // A null channel is forwarded as is, so the view model receives a cleared selection rather
        // than a skipped call.
        viewModel.selectChannel(channel)
    }
}
