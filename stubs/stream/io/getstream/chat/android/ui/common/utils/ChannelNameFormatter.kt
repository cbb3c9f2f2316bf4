// Stand-in for the Stream chat SDK 6.x channel name formatter (stream-chat-android-ui-common, not served): the
// channel's name, else the names of its other members.
package io.getstream.chat.android.ui.common.utils

import android.content.Context
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

fun interface ChannelNameFormatter {
    fun formatChannelName(channel: Channel, currentUser: User?): String

    companion object {
        @JvmStatic
        @JvmOverloads
        fun defaultFormatter(context: Context, maxMembers: Int = 2): ChannelNameFormatter = ChannelNameFormatter { channel, currentUser ->
            channel.name.ifEmpty {
                // The context goes unused here, and with no name and no other members the result
                // is empty, unlike the SDK, which falls back to a placeholder string resource.
                val others = channel.members.map { it.user }.filter { it.id != currentUser?.id }
                others.take(maxMembers).joinToString(", ") { it.name.ifEmpty { it.id } } +
                    if (others.size > maxMembers) " +${others.size - maxMembers}" else ""
            }
        }
    }
}
