/*
 * Builds and posts one local notification on a single shared channel. send registers the channel,
 * wraps the destination in a one-off PendingIntent and posts only while the user allows
 * notifications.
 */
package notifications

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Posts a local notification; tapping it opens destinationClass with bundle as the intent extras.
 */
class NotificationSender @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    @SuppressLint("MissingPermission")
    fun send(destinationClass: Class<*>, title: String, message: String, iconRes: Int, bundle: Bundle?) {
        val manager = NotificationManagerCompat.from(context)
        // Registering a channel id that already exists does not add a second channel, so this runs
        // on every send instead of once at startup; the channel is named after the app's label.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.applicationInfo.loadLabel(context.packageManager))
                .build(),
        )
        // The current time in milliseconds, cut to an Int, serves as both the PendingIntent
        // request code and the notification id, so each send gets its own entry and its own
        // extras.
        val id = System.currentTimeMillis().toInt()
        // NEW_TASK is needed to start an activity from the application context; CLEAR_TOP closes
        // any activities above an existing instance of the destination.
        val intent = Intent(context, destinationClass)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        bundle?.let { intent.putExtras(it) }
        val contentIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(iconRes)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        // When notifications are off, the built notification is dropped without notice.
        if (manager.areNotificationsEnabled()) manager.notify(id, notification)
    }

    private companion object {
        const val CHANNEL_ID = "notifications"
    }
}
