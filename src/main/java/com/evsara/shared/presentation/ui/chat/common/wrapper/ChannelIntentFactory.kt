/*
 * Adapts a function from channel id to Intent into a (Message, Channel) -> Intent function: it
 * ignores the message and passes only the channel's id.
 */
package com.evsara.shared.presentation.ui.chat.common.wrapper

import android.content.Intent
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

internal class ChannelIntentFactory(
    private val intentProvider: (channelId: String) -> Intent
) : (Message, Channel) -> Intent {
    override fun invoke(message: Message, channel: Channel): Intent =
        intentProvider.invoke(channel.id)
}
