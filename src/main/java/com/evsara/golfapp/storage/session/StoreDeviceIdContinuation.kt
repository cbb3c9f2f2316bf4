/*
 * Stores the device id under its session key, overwriting any previous value.
 */
package com.evsara.golfapp.storage.session

import androidx.datastore.preferences.core.MutablePreferences

fun StoreDeviceIdContinuation(prefs: MutablePreferences, deviceId: String) {
    prefs[SessionKeys.getDeviceIdKey()] = deviceId
}
