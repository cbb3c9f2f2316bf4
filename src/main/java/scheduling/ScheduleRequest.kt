/*
 * Produced by ReminderNotificationMapper.toNotification. repeatInterval and repeatUnit are both
 * null for a one-time reminder, and 1 and DAYS for a daily one.
 */
package scheduling

import java.util.concurrent.TimeUnit

/**
 * One local notification to schedule: its delay in seconds, an optional repeat interval, and what it
 * shows.
 */
data class ScheduleRequest(
    val requestCode: Int,
    val delay: Long,
    val repeatInterval: Int?,
    val repeatUnit: TimeUnit?,
    val content: Content,
) {
    data class Content(val title: String, val message: String)
}
