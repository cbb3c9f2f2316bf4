/*
 * Handles an alarm broadcast by reading a request code, title and message from the intent extras
 * and passing them to the injected ResultCallback. When an interval extra is present, it also asks
 * NotificationScheduler to set the next alarm with the same request code and text. The parent
 * receiver's onReceive runs first.
 */
package com.evsara.shared.systemservice.alarm.receivers

import analytics.model.NotificationType
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.evsara.shared.common.utils.ResultCallback
import com.evsara.shared.systemservice.alarm.NotificationScheduler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AlarmReceiver : AbstractAlarmReceiver() {

    @Inject
    lateinit var notificationScheduler: NotificationScheduler

    @Inject
    lateinit var notificationService: ResultCallback

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // A missing or -1 request code ends handling, and so does a missing title or message; in
        // those cases nothing is posted or rescheduled.
        intent?.getIntExtra("NOTIFICATION_REQUEST_CODE_KEY", -1)?.takeIf {
            it != -1
        }?.let { requestCode ->
            val title = intent.getStringExtra("NOTIFICATION_TITLE_KEY") ?: return
            val message = intent.getStringExtra("NOTIFICATION_MESSAGE_KEY") ?: return

            val nextTime = intent.getLongExtra("NOTIFICATION_NEXT_TIME_KEY", -1)
            val interval = intent.getLongExtra("NOTIFICATION_INTERVAL_KEY", -1)
            // An absent id (-1) becomes null, which makes dataBundle null; with id 7, the bundle
            // carries the LOCAL type value and 7.
            val notificationId = intent.getIntExtra("notification_id", -1)
                .takeIf { it != -1 }
            notificationService.onResult(
                title = title,
                message = message,
                dataBundle = notificationId?.let {
                    bundleOf(
                        "notification_type" to NotificationType.LOCAL.value,
                        "notification_id" to notificationId
                    )
                }
            )
            // A non-negative interval means the notification repeats, so schedule the next one
            if (interval > -1) {
                // Reuses the same request code, title and message, so each fired alarm sets up the
                // next one in the chain.
                notificationScheduler.scheduleAlarm(
                    requestCode = requestCode,
                    atTimeMillis = nextTime,
                    repeatIntervalMillis = interval,
                    title = title,
                    message = message
                )
            }
        }
    }
}
