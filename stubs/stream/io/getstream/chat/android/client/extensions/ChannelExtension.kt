// Stand-in for the Stream chat SDK 6.x channel extensions (stream-chat-android-client, not served).
package io.getstream.chat.android.client.extensions

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/** True when [user] has muted this channel. */
fun Channel.isMutedFor(user: User): Boolean = user.channelMutes.any { mute -> mute.channel?.cid == cid }
