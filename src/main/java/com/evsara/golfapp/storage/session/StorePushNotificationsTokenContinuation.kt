/*
 * Stores the push notification token under its session key, replacing any earlier token.
 */
package com.evsara.golfapp.storage.session

import androidx.datastore.preferences.core.MutablePreferences

fun StorePushNotificationsTokenContinuation(prefs: MutablePreferences, pushToken: String) {
    prefs[SessionKeys.getPushTokenKey()] = pushToken
}
