/*
 * Schedules and cancels broadcast alarms aimed at AlarmReceiver, using the request code as the
 * PendingIntent identity. scheduleRequest turns a ScheduleRequest into millisecond arguments for
 * scheduleAlarm. scheduleAlarm packs the text and timing into Intent extras and sets a single
 * wake-up alarm. cancelAlarm rebuilds a matching Intent to find that PendingIntent.
 */
package com.evsara.shared.systemservice.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.evsara.shared.systemservice.alarm.receivers.AlarmReceiver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import scheduling.ScheduleRequest

class AlarmNotificationScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
) : NotificationScheduler {

    /**
     * Resolved once, on first use; if it is null, every public call returns without doing
     * anything.
     */
    private val alarmManager: AlarmManager? by lazy {
        context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    }

    /**
     * Matching depends on the receiver component and the request code, since PendingIntent
     * equality ignores Intent extras.
     */
    override fun cancelAlarm(requestCode: Int) {
        val alarmManager = alarmManager ?: return
        val intent = Intent(context, AlarmReceiver::class.java)

        // Use FLAG_NO_CREATE to check if a PendingIntent already exists
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) ?: return

        // Cancel the alarm
        alarmManager.cancel(pendingIntent)
    }

    override fun scheduleAlarm(
        requestCode: Int,
        atTimeMillis: Long,
        repeatIntervalMillis: Long?,
        title: String,
        message: String,
    ) {
        val alarmManager = alarmManager ?: return
        val intent =
            Intent(context, AlarmReceiver::class.java).apply {
                putExtra("NOTIFICATION_REQUEST_CODE_KEY", requestCode)
                putExtra("NOTIFICATION_TITLE_KEY", title)
                putExtra("NOTIFICATION_MESSAGE_KEY", message)
                // Next trigger time: an alarm at 1000 with interval 500 gives 1500, and with no
                // interval it equals atTimeMillis.
                putExtra("NOTIFICATION_NEXT_TIME_KEY", (repeatIntervalMillis ?: 0L) + atTimeMillis)
                repeatIntervalMillis?.let {
                    putExtra("NOTIFICATION_INTERVAL_KEY", it)
                }
                putExtra("notification_id", requestCode)
            }

        // FLAG_UPDATE_CURRENT overwrites the extras of an existing PendingIntent that has the same
        // request code, so rescheduling a code replaces its earlier alarm.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            atTimeMillis,
            pendingIntent
        )
    }

    override fun scheduleRequest(request: ScheduleRequest) {
        // delay is multiplied by 1000 and used as atTimeMillis, so 30 becomes 30000. An interval
        // is passed only when repeatInterval and repeatUnit are both non-null.
        scheduleAlarm(
            requestCode = request.requestCode,
            atTimeMillis = request.delay * 1000,
            repeatIntervalMillis = request.repeatInterval?.toLong()?.let {
                request.repeatUnit?.toMillis(
                    it
                )
            },
            title = request.content.title,
            message = request.content.message,
        )
    }
}
