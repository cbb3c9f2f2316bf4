// Stand-in for the Stream chat SDK 6.x channel client (stream-chat-android-client, not served): calls on one
// channel, forwarded to the stand-in ChatClient.
package io.getstream.chat.android.client.channel

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.result.call.Call

class ChannelClient internal constructor(
    val channelType: String,
    val channelId: String,
    private val client: ChatClient,
) {
    val cid: String get() = "$channelType:$channelId"

    fun addMembers(memberIds: List<String>): Call<Channel> = client.addMembers(channelType, channelId, memberIds)

    fun removeMembers(memberIds: List<String>): Call<Channel> = client.removeMembers(channelType, channelId, memberIds)

    fun markRead(): Call<Unit> = client.markRead(channelType, channelId)

    fun sendMessage(message: Message): Call<Message> = client.sendMessage(channelType, channelId, message)
}
