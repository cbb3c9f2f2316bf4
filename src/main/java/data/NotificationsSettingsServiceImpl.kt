/*
 * Answers DataService from NotificationManagerCompat on every call, so a change the user makes in
 * system settings is seen on the next call.
 */
package data

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reads the system setting: whether the app's notifications are switched on.
 */
class NotificationsSettingsServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : DataService {
    override fun isNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
