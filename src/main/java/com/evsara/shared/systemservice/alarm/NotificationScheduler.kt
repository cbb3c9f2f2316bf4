package com.evsara.shared.systemservice.alarm

import scheduling.ScheduleRequest

interface NotificationScheduler {

    /**
     * Schedules a notification to occur at a specific time.
     *
     * @param requestCode A unique identifier for the notification.
     * @param atTimeMillis The scheduled trigger time in milliseconds (UTC). (System.currentTimeMillis() is UTC in Android)
     * @param repeatIntervalMillis If non-null, passed to the receiver as the repeat interval in milliseconds.
     * @param title The title of the notification.
     * @param message The body content of the notification.
     */
    fun scheduleAlarm(
        requestCode: Int,
        atTimeMillis: Long,
        repeatIntervalMillis: Long?,
        title: String,
        message: String,
    )

    /**
     * Lets a platform-neutral request be scheduled through the same path as scheduleAlarm.
     */
    fun scheduleRequest(request: ScheduleRequest)

    /**
     * Cancels a scheduled notification.
     *
     * @param requestCode The unique ID of the notification to cancel.
     */
    fun cancelAlarm(requestCode: Int)
}
