package com.evsara.shared.storage.common.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Delegate for accessing the Preferences DataStore instance used to persist reminders data.
 * The name "remindersConfig" is used as the file identifier for this specific DataStore.
 */
val Context.remindersDataStore: DataStore<Preferences> by preferencesDataStore(name = "remindersConfig")

/**
 * Delegate for accessing the Preferences DataStore instance used to persist shared session data.
 * The name "sharedSessionConfig" is used as the file identifier for this DataStore.
 */
val Context.sharedSessionDataStore: DataStore<Preferences> by preferencesDataStore(name = "sharedSessionConfig")
