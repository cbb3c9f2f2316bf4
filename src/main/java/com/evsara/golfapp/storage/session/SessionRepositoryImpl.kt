/*
 * Keeps the signed-in session in the session DataStore. Simple setters and logOut edit keys
 * directly, while the rest pass the mutable preferences to helpers named Store...Continuation.
 * Every observe call maps the data flow to one key.
 */
package com.evsara.golfapp.storage.session

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.evsara.golfapp.storage.commons.di.sessionDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The "session" DataStore. The auth token is written by setDeviceToken; the nullable
 * setAuthToken value is the email being updated (null removes it), read back by
 * observeUpdatingEmail.
 */
class SessionRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SessionDataStore {

    private val dataStore get() = context.sessionDataStore

    /**
     * Wipes every key, including the device id and the flags that logOut keeps.
     */
    override suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    override suspend fun setPushToken(token: String) {
        dataStore.edit { StorePushNotificationsTokenContinuation(it, token) }
    }

    override suspend fun setAuthToken(value: String?) {
        dataStore.edit { StoreUpdatingEmailContinuation(it, value) }
    }

    override suspend fun setDeviceId(id: String) {
        dataStore.edit { StoreDeviceIdContinuation(it, id) }
    }

    override suspend fun setCustomerId(customerId: String) {
        dataStore.edit { StoreCustomerIdContinuation(it, customerId) }
    }

    override suspend fun markLoggedIn() {
        dataStore.edit { StorePreviouslyLoggedInContinuation(it) }
    }

    // The device id, the logged-in flag and the welcome flag outlive a log out
    override suspend fun logOut() {
        // Both removals run in one edit, so observers never see the token gone while the customer
        // id is still set. The push token and the updating email also stay.
        dataStore.edit {
            it.remove(SessionKeys.getAuthTokenKey())
            it.remove(SessionKeys.getCustomerIdKey())
        }
    }

    override suspend fun markWelcomeViewed() {
        dataStore.edit { StoreWelcomeScreenViewedContinuation(it) }
    }

    override suspend fun setDeviceToken(token: String) {
        // Writes the auth token key that observeAuthToken reads and logOut removes.
        dataStore.edit { it[SessionKeys.getAuthTokenKey()] = token }
    }

    override suspend fun clearPushToken() {
        // Removes only the push token, leaving the auth token and ids untouched.
        dataStore.edit { it.remove(SessionKeys.getPushTokenKey()) }
    }

    /**
     * Emits null once logOut or clear has removed the token.
     */
    override fun observeAuthToken(): Flow<String?> =
        dataStore.data.map { it[SessionKeys.getAuthTokenKey()] }

    override fun observeDeviceId(): Flow<String?> =
        dataStore.data.map { it[SessionKeys.getDeviceIdKey()] }

    override fun observeCustomerId(): Flow<String?> =
        dataStore.data.map { it[SessionKeys.getCustomerIdKey()] }

    /**
     * The flags are nullable, so an unset key emits null and callers pick the default.
     */
    override fun observeLoggedIn(): Flow<Boolean?> =
        dataStore.data.map { it[SessionKeys.getLoggedInKey()] }

    override fun observeWelcomeViewed(): Flow<Boolean?> =
        dataStore.data.map { it[SessionKeys.getWelcomeViewedKey()] }

    override fun observePushToken(): Flow<String?> =
        dataStore.data.map { it[SessionKeys.getPushTokenKey()] }

    override fun observeUpdatingEmail(): Flow<String?> =
        dataStore.data.map { it[SessionKeys.getUpdatingEmailKey()] }
}
