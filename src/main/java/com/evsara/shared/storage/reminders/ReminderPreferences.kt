/*
 * Contract for reading, setting and clearing a spin-reminder flag and a yards value kept as text,
 * with reads exposed as Flows.
 */
package com.evsara.shared.storage.reminders

import kotlinx.coroutines.flow.Flow

interface ReminderPreferences {

    fun getSpinReminderEnabled(): Flow<Boolean?>

    suspend fun setSpinReminderEnabled(isEnabled: Boolean)

    suspend fun clearSpinReminderEnabled()

    fun getYardsReminder(): Flow<String?>

    suspend fun setYardsReminder(yards: String)

    suspend fun clearYardsReminder()
}
