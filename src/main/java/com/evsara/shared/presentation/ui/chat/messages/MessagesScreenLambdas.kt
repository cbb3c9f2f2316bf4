/*
 * Holds reusable composable lambdas for the messages screen. A channel item renders as a date
 * separator, two empty lambdas fill the layout's content and item slots, and a preview lambda
 * draws MessagesLayout with fixed sample data.
 */
package com.evsara.shared.presentation.ui.chat.messages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.chat.messages.views.MessageDateSeparatorContent
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import model.ChannelItem
import signal.SignalStrengthIndicator

object MessagesScreenLambdas {
    val channelItemContent: @Composable (ChannelItem) -> Unit = { channelItem ->
        MessageDateSeparatorContent(channelItem)
    }

    val messagesLayoutContent: @Composable BoxScope.() -> Unit = {}

    val messagesLayoutItemContent: @Composable BoxScope.(PaddingValues) -> Unit = {}

    /**
     * Passes a connected state, a default Channel, no typing users, the two empty slots and no-op
     * callbacks for retry and channel navigation.
     */
    val previewContent: @Composable () -> Unit = {
        MessagesLayout(
            connectionState = ConnectionState.Connected,
            user = User(name = "John Doe"),
            channel = Channel(),
            typingUsers = emptyList(),
            currentStrength = SignalStrengthIndicator.Strength,
            onRetryConnection = NoOpAction,
            onNavigateToChannel = NoOpChannelAction,
            content = messagesLayoutContent,
            itemContent = messagesLayoutItemContent,
        )
    }

    /**
     * Both objects implement function types directly, so they can be passed wherever a callback is
     * expected and do nothing when invoked.
     */
    private object NoOpChannelAction : (Channel) -> Unit {
        override fun invoke(it: Channel) {}
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
