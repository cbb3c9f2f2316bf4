/*
 * Supplies the typed DataStore keys for the reminder settings through public getters, while the
 * key values stay private.
 */
package com.evsara.shared.storage.reminders

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

fun getSpinReminderEnabledPreference() = getSpinReminderKey()

fun getYardsReminderPreference() = getYardsReminderKey()

private fun getSpinReminderKey(): Preferences.Key<Boolean> = SPIN_REMINDER_ENABLED_KEY

private fun getYardsReminderKey(): Preferences.Key<String> = YARDS_REMINDER_KEY

/**
 * Stored values live under these name strings, so renaming one loses saved data; lazy builds each
 * key once, on first use.
 */
private val SPIN_REMINDER_ENABLED_KEY by lazy { booleanPreferencesKey("IS_SPIN_REMINDER_ENABLED_KEY") }
private val YARDS_REMINDER_KEY by lazy { stringPreferencesKey("YARDS_REMINDER_KEY") }
