/*
 * Reads and writes app-wide flags in the config DataStore. Each setter rewrites one key in its own
 * edit. Each reader maps the store's data flow to one key, so readers emit again after every edit.
 */
package com.evsara.golfapp.storage.config

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.evsara.golfapp.storage.commons.di.configDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The "config" DataStore. Unset flags read as false, except the first-open flag, which reads true;
 * an unset display count reads as 2.
 */
class ConfigRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ConfigRepository {

    /**
     * A getter, so each use reads the DataStore from the context extension rather than holding it
     * in a field.
     */
    private val dataStore get() = context.configDataStore

    override suspend fun setFirstAppOpen(value: Boolean) {
        dataStore.edit { it[ConfigKeys.firstAppOpenKey] = value }
    }

    override suspend fun setAppVersion(value: String) {
        dataStore.edit { it[ConfigKeys.appVersionKey] = value }
    }

    override suspend fun setNotificationsPermissionAllowed(value: Boolean) {
        dataStore.edit { it[ConfigKeys.notificationsPermissionAllowedKey] = value }
    }

    override suspend fun setLocationPermissionAllowed(value: Boolean) {
        dataStore.edit { it[ConfigKeys.locationPermissionAllowedKey] = value }
    }

    /**
     * The key holds one customer id and is overwritten on each call. getRecentCustomerIds splits
     * it on LIST_SEPARATOR, so an id without the separator comes back as a one-element list.
     */
    override suspend fun setInitializedChatAccount(customerId: String) {
        dataStore.edit { it[ConfigKeys.initializedChatAccountKey] = customerId }
    }

    override suspend fun setViewedWhatsNew(value: Boolean) {
        dataStore.edit { it[ConfigKeys.viewedWhatsNewKey] = value }
    }

    /**
     * Emits null while no version has been stored.
     */
    override suspend fun getAppVersion(): Flow<String?> =
        dataStore.data.map { it[ConfigKeys.appVersionKey] }

    /**
     * After clearing, every reader falls back to its default, so isFirstAppOpen emits true again
     * and getDisplayCount emits 2.
     */
    override suspend fun clearAll() {
        dataStore.edit { it.clear() }
    }

    override suspend fun clearInitializedChatAccount() {
        dataStore.edit { it.remove(ConfigKeys.initializedChatAccountKey) }
    }

    override fun isFirstAppOpen(): Flow<Boolean> =
        dataStore.data.map { it[ConfigKeys.firstAppOpenKey] ?: true }

    override fun isCameraPermissionAllowed(): Flow<Boolean> =
        dataStore.data.map { it[ConfigKeys.cameraPermissionAllowedKey] ?: false }

    override fun isLocationPermissionAllowed(): Flow<Boolean> =
        dataStore.data.map { it[ConfigKeys.locationPermissionAllowedKey] ?: false }

    override fun isNotificationsPermissionAllowed(): Flow<Boolean> =
        dataStore.data.map { it[ConfigKeys.notificationsPermissionAllowedKey] ?: false }

    override fun getDisplayCount(): Flow<Int> =
        dataStore.data.map { it[ConfigKeys.displayCountKey] ?: 2 }

    override suspend fun setDisplayCount(count: Int) {
        dataStore.edit { it[ConfigKeys.displayCountKey] = count }
    }

    /**
     * An unset key yields an empty list, for example after clearInitializedChatAccount.
     */
    override fun getRecentCustomerIds(): Flow<List<String>> = dataStore.data.map { prefs ->
        prefs[ConfigKeys.initializedChatAccountKey]?.split(ConfigKeys.LIST_SEPARATOR).orEmpty()
    }

    override fun isViewedWhatsNew(): Flow<Boolean> =
        dataStore.data.map { it[ConfigKeys.viewedWhatsNewKey] ?: false }
}
