/*
 * Sends the reminder's alarm broadcast straight to the shared AlarmReceiver by class name and
 * checks both halves of its work: the notification it posts and the alarm it books for the next
 * reminder. The intent's extras carry the request code, the texts, the due time and the repeat
 * interval. The receiver reads them, posts the notification, and copies them into the intent of
 * the rescheduled alarm, so the test reads them back from the shadow AlarmManager.
 */
package com.evsara.golfapp

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A local reminder (the daily yards reminder) as the host delivers it: the alarm broadcast reaches
 * the manifest's AlarmReceiver, which the app's component injects; it posts the notification and
 * schedules the next one a repeat interval later.
 */
@RunWith(ProvidersTestRunner::class)
class AlarmReceiverTest {
    @Test
    fun aRepeatingReminderIsShownAndScheduledAgain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The receiver is injected by the app's component, so the run needs the real
        // GolfApplication and not a test application.
        assertTrue(app is GolfApplication)
        // A fixed trigger time in epoch milliseconds, so the rescheduled values can be compared
        // exactly.
        val at = 1_900_000_000_000L
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        val alarm = Intent().setClassName(app, "com.evsara.shared.systemservice.alarm.receivers.AlarmReceiver")
            .putExtra("NOTIFICATION_REQUEST_CODE_KEY", 7)
            .putExtra("NOTIFICATION_TITLE_KEY", "Daily yards")
            .putExtra("NOTIFICATION_MESSAGE_KEY", "Spin the wheel today")
            .putExtra("NOTIFICATION_NEXT_TIME_KEY", at)
            .putExtra("NOTIFICATION_INTERVAL_KEY", day)
            .putExtra("notification_id", 7)

        app.sendBroadcast(alarm)
        // The broadcast is delivered through the main looper, and idling it runs onReceive before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Daily yards", shadowOf(notifications[0]).contentTitle.toString())
        assertEquals("Spin the wheel today", shadowOf(notifications[0]).contentText.toString())
        // The notification opens the app with the local-notification extras.
        val opened = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals("com.evsara.golfapp.presentation.ui.app.AppActivity", opened.component?.className)
        assertEquals(7, opened.getIntExtra("notification_id", -1))

        // The booked alarm fires at the time the broadcast carried, while the intent it will
        // deliver already holds that time plus one interval, at + 86,400,000, so each delivery
        // moves the chain on by a day.
        val next = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        assertEquals(at, next.triggerAtTime)
        val nextIntent = shadowOf(next.operation).savedIntent
        assertEquals(at + day, nextIntent.getLongExtra("NOTIFICATION_NEXT_TIME_KEY", -1))
        assertEquals(day, nextIntent.getLongExtra("NOTIFICATION_INTERVAL_KEY", -1))
    }
}
