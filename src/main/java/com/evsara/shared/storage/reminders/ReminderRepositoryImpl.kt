/*
 * Keeps two reminder settings, a spin-reminder flag and a yards text, in the remindersDataStore
 * preferences store. Each getter maps every snapshot of the store to its key's value, so its Flow
 * emits null while the key is unset. Setters and clearers change one key inside an atomic edit,
 * and the getters' Flows then re-emit.
 */
package com.evsara.shared.storage.reminders

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.evsara.shared.storage.common.di.remindersDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The "remindersConfig" DataStore.
 */
class ReminderRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ReminderPreferences {

    /**
     * A getter, not a stored field, so the store is looked up from the application Context on each
     * access.
     */
    private val dataStore get() = context.remindersDataStore

    override fun getSpinReminderEnabled(): Flow<Boolean?> =
        dataStore.data.map { it[getSpinReminderEnabledPreference()] }

    override suspend fun setSpinReminderEnabled(isEnabled: Boolean) {
        dataStore.edit { it[getSpinReminderEnabledPreference()] = isEnabled }
    }

    override suspend fun clearSpinReminderEnabled() {
        dataStore.edit { it.remove(getSpinReminderEnabledPreference()) }
    }

    override fun getYardsReminder(): Flow<String?> =
        dataStore.data.map { it[getYardsReminderPreference()] }

    override suspend fun setYardsReminder(yards: String) {
        dataStore.edit { it[getYardsReminderPreference()] = yards }
    }

    override suspend fun clearYardsReminder() {
        dataStore.edit { it.remove(getYardsReminderPreference()) }
    }
}
