/*
 * Sets the welcome-screen-viewed flag to true, overwriting any prior value.
 */
package com.evsara.golfapp.storage.session

import androidx.datastore.preferences.core.MutablePreferences

fun StoreWelcomeScreenViewedContinuation(prefs: MutablePreferences) {
    prefs[SessionKeys.getWelcomeViewedKey()] = true
}
