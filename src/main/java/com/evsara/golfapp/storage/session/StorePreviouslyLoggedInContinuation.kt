/*
 * Sets the session logged-in flag to true, overwriting any prior value.
 */
package com.evsara.golfapp.storage.session

import androidx.datastore.preferences.core.MutablePreferences

fun StorePreviouslyLoggedInContinuation(prefs: MutablePreferences) {
    prefs[SessionKeys.getLoggedInKey()] = true
}
