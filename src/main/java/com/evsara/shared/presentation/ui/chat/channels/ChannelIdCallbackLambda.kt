package com.evsara.shared.presentation.ui.chat.channels

import io.getstream.chat.android.models.Channel

/*
 * Extracts channel ids and forwards them to a callback.
 *
 * @property onChannelId Consumer receiving the selected channel id.
 */
internal class ChannelIdCallbackLambda(
    private val onChannelId: (String) -> Unit,
) : (Channel) -> Unit {
    /**
     * Emits the channel identifier to the consumer.
     */
    override fun invoke(it: Channel) {
        // Only the id leaves this class; the consumer never sees the rest of the channel object.
        onChannelId(it.id)
    }
}
