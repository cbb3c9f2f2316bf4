package com.evsara.golfapp

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evsara.golfapp.presentation.service.Quick18MessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A push from the facility (job: remote notifications): the host creates the manifest's FCM
 * service, the app's component injects it, and a data message becomes a notification that opens
 * the app as a remote notification.
 */
@RunWith(ProvidersTestRunner::class)
class MessagingServiceTest {
    @Test
    fun aDataPushIsShownAsANotification() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(Quick18MessagingService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage.Builder("facility@fcm.googleapis.com")
                .addData("title", "Course update")
                .addData("message", "The North course opens at 8")
                .build()
        )

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Course update", shadowOf(notifications[0]).contentTitle.toString())
        assertEquals("The North course opens at 8", shadowOf(notifications[0]).contentText.toString())
        val opened = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals("com.evsara.golfapp.presentation.ui.app.AppActivity", opened.component?.className)
        assertEquals("remote", opened.getStringExtra("notification_type"))
    }
}
