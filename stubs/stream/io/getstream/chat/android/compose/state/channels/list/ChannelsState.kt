// Stand-in for the Stream chat SDK 6.x channel list state (stream-chat-android-compose, not served).
package io.getstream.chat.android.compose.state.channels.list

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

data class ChannelsState(
    val isLoading: Boolean = true,
    val channelItems: List<ItemState> = emptyList(),
    val searchQuery: String = "",
)

sealed class ItemState {
    data class ChannelItemState(
        val channel: Channel,
        val isMuted: Boolean = false,
        val typingUsers: List<User> = emptyList(),
    ) : ItemState()
}
