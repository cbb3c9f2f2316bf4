/*
 * Describes one reminder to schedule; ReminderNotificationMapper turns it into the stored form.
 */
package reminder

/**
 * A local reminder: when it fires, and the title and text it shows.
 */
data class ReminderNotification(
    val schedule: Schedule,
    val title: String,
    val description: String,
) {
    /**
     * ReminderNotificationMapper.toDto branches on both subclasses, so a new subclass needs a
     * branch there too.
     */
    sealed class Schedule {
        /** Once, at an epoch time in seconds. */
        data class AtTime(val timeMillis: Long) : Schedule()

        /** Every day at this local time. */
        data class ReminderNotificationTime(val hourOfDay: Int, val minuteOfHour: Int) : Schedule()
    }
}
