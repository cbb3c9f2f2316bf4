// Stand-in for Stream's Firebase messaging delegate (io.getstream:stream-android-push-firebase, not served):
// recognises a chat push (its "sender" is "stream.chat"), shows it through the client's notification handler,
// and registers a new Firebase token as the connected user's push device.
package io.getstream.android.push.firebase

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushProvider

object FirebaseMessagingDelegate {

    /** False for a push that is not from the chat; throws IllegalStateException when the client is not built. */
    @JvmStatic
    fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        if (data["sender"] != "stream.chat") return false
        val client = ChatClient.instance()
        val cid = data["cid"] ?: "${data["channel_type"]}:${data["channel_id"]}"
        val (type, id) = cid.split(":", limit = 2)
        val channel = client.getCurrentUser()?.let { client.queryChannel(type, id, io.getstream.chat.android.client.api.models.QueryChannelRequest()).execute().getOrNull() }
            ?: Channel(id = id, type = type)
        client.notificationHandler?.showNotification(channel, Message(id = data["message_id"].orEmpty(), cid = cid, text = data["body"].orEmpty()))
        return true
    }

    @JvmStatic
    fun registerFirebaseToken(token: String, providerName: String) {
        val client = ChatClient.instance()
        if (client.getCurrentUser() != null) {
            client.addDevice(Device(token, PushProvider.FIREBASE, providerName)).enqueue()
        }
    }
}
