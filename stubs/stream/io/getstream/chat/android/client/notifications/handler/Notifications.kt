// Stand-in for the Stream chat SDK 6.x push notification setup (stream-chat-android-client, not served): the
// config and the default handler, which posts a notification for a chat push and opens the channel's intent.
package io.getstream.chat.android.client.notifications.handler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import io.getstream.android.push.PushDeviceGenerator
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

class NotificationConfig(
    val pushNotificationsEnabled: Boolean = true,
    val requestPermissionOnAppLaunch: () -> Boolean = { true },
    val pushDeviceGenerators: List<PushDeviceGenerator> = emptyList(),
)

/**
 * Only showNotification is declared here; the SDK interface also has methods to dismiss one
 * channel's notifications or all of them.
 */
interface NotificationHandler {
    fun showNotification(channel: Channel, message: Message)
}

object NotificationHandlerFactory {
    fun createNotificationHandler(
        context: Context,
        newMessageIntent: ((message: Message, channel: Channel) -> Intent)? = null,
    ): NotificationHandler = DefaultNotificationHandler(context, newMessageIntent)
}

private class DefaultNotificationHandler(
    private val context: Context,
    private val newMessageIntent: ((Message, Channel) -> Intent)?,
) : NotificationHandler {
    override fun showNotification(channel: Channel, message: Message) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Chat messages", NotificationManager.IMPORTANCE_DEFAULT))
        val intent = newMessageIntent?.invoke(message, channel)
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(channel.name.ifEmpty { message.user.name })
            .setContentText(message.text)
            .setAutoCancel(true)
            .setContentIntent(intent?.let { PendingIntent.getActivity(context, channel.cid.hashCode(), it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        manager.notify(channel.cid.hashCode(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "stream_chat_messages"
    }
}
