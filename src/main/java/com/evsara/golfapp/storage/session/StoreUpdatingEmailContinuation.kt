/*
 * Keeps the pending updating email in session preferences or removes it.
 */
package com.evsara.golfapp.storage.session

import androidx.datastore.preferences.core.MutablePreferences

fun StoreUpdatingEmailContinuation(prefs: MutablePreferences, email: String?) {
    // A null email clears the stored value
    if (email == null) {
        prefs.remove(key = SessionKeys.getUpdatingEmailKey())
    } else {
        // An empty string is still stored; only null removes the key.
        prefs[SessionKeys.getUpdatingEmailKey()] = email
    }
}
