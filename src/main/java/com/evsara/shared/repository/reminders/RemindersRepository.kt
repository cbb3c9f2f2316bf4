/*
 * Declares suspend operations to check, set and remove a spin reminder, and to read, set and
 * remove a daily yards reminder.
 */
package com.evsara.shared.repository.reminders

import reminder.ReminderNotification

interface RemindersRepository {
    suspend fun isSpinReminderSet(): Boolean
    suspend fun getDailyYardsReminder(): Long?

    suspend fun removeSpinReminder()

    suspend fun setSpinReminder(request: ReminderNotification)

    suspend fun setDailyYardsReminder(request: ReminderNotification)

    suspend fun removeDailyYardsReminder()
}
