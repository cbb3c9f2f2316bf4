/*
 * Holds the typed DataStore Preferences keys for app config; each key is created lazily on first
 * access and is visible only inside this module.
 */
package com.evsara.golfapp.storage.config

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object ConfigKeys {

    // Preference keys
    val displayCountKey by lazy { intPreferencesKey("DISPLAY_COUNT_KEY") }
    /**
     * A const, so it is inlined into callers at compile time, unlike the lazily created keys.
     */
    const val LIST_SEPARATOR = ","

    // Permission keys
    val notificationsPermissionAllowedKey by lazy {
        booleanPreferencesKey("NOTIFICATIONS_PERMISSION_ALLOWED_KEY")
    }
    val locationPermissionAllowedKey by lazy { booleanPreferencesKey("LOCATION_PERMISSION_ALLOWED_KEY") }
    val cameraPermissionAllowedKey by lazy { booleanPreferencesKey("CAMERA_PERMISSION_ALLOWED_KEY") }

    val appVersionKey by lazy { stringPreferencesKey("APP_VERSION_KEY") }
    val firstAppOpenKey by lazy { booleanPreferencesKey("FIRST_APP_OPEN_KEY") }
    val initializedChatAccountKey by lazy { stringPreferencesKey("INITIALIZED_CHAT_ACCOUNT_KEY") }
    val viewedWhatsNewKey by lazy { booleanPreferencesKey("VIEWED_WHATS_NEW_KEY") }
}
