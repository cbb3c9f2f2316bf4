/*
 * Holds the DataStore Preferences keys for onboarding values, kept private and reached only
 * through typed getters, so writers and readers share the same name and type.
 */
package com.evsara.golfapp.storage.onboarding

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object OnboardingKeys {

    /**
     * The string given to each key is its stored name, so renaming one orphans values saved
     * earlier.
     */
    private val emailKey = stringPreferencesKey("EMAIL_KEY")
    private val loginActionKey = intPreferencesKey("LOGIN_ACTION_KEY")
    private val facilityNameKey = stringPreferencesKey("FACILITY_NAME_KEY")

    fun getEmailKey(): Preferences.Key<String> = emailKey

    fun getFacilityNameKey(): Preferences.Key<String> = facilityNameKey

    fun getLoginActionKey(): Preferences.Key<Int> = loginActionKey

}
