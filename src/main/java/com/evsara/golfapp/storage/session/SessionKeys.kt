/*
 * Holds the DataStore Preferences keys for session state, five string and two boolean, each
 * private and reached only through a typed getter.
 */
package com.evsara.golfapp.storage.session

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object SessionKeys {

    /**
     * The string passed to each key is its stored name, so changing it loses values already saved
     * under the old name.
     */
    private val customerIdKey = stringPreferencesKey("CUSTOMER_ID_KEY")
    private val authTokenKey = stringPreferencesKey("AUTH_TOKEN_KEY")
    private val deviceIdKey = stringPreferencesKey("DEVICE_ID_KEY")
    private val loggedInKey = booleanPreferencesKey("LOGGED_IN_KEY")
    private val welcomeViewedKey = booleanPreferencesKey("WELCOME_VIEWED_KEY")
    /**
     * The stored name differs from the field name, so search by the string when tracing saved
     * data.
     */
    private val pushTokenKey = stringPreferencesKey("PUSH_NOTIFICATIONS_TOKEN_KEY")
    private val updatingEmailKey = stringPreferencesKey("UPDATING_EMAIL_KEY")

    fun getAuthTokenKey(): Preferences.Key<String> = authTokenKey

    fun getCustomerIdKey(): Preferences.Key<String> = customerIdKey

    fun getDeviceIdKey(): Preferences.Key<String> = deviceIdKey

    fun getLoggedInKey(): Preferences.Key<Boolean> = loggedInKey

    fun getWelcomeViewedKey(): Preferences.Key<Boolean> = welcomeViewedKey

    fun getPushTokenKey(): Preferences.Key<String> = pushTokenKey

    fun getUpdatingEmailKey(): Preferences.Key<String> = updatingEmailKey

}
