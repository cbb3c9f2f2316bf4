/*
 * Holds the typed DataStore Preferences keys for the session values: two Int keys, two String keys
 * and one Long key. Each key is created lazily on first access and named after its own property.
 */
package com.evsara.shared.storage.session

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object SessionKeys {

    val FEED_SHARE_DETAILS_KEY: Preferences.Key<Int> by lazy {
        intPreferencesKey("FEED_SHARE_DETAILS_KEY")
    }

    val RESERVATION_INVITE_KEY: Preferences.Key<String> by lazy {
        stringPreferencesKey("RESERVATION_INVITE_KEY")
    }

    val BUDDY_INVITE_KEY: Preferences.Key<String> by lazy {
        stringPreferencesKey("BUDDY_INVITE_KEY")
    }

    /**
     * Int-typed, matching the Int argument of SessionStore.saveSeenVersion.
     */
    val SEEN_OPTIONAL_VERSION_UPDATE: Preferences.Key<Int> by lazy {
        intPreferencesKey("SEEN_OPTIONAL_VERSION_UPDATE")
    }

    val GIVEAWAY_COUNT_LAST_VISIT_KEY: Preferences.Key<Long> by lazy {
        longPreferencesKey("GIVEAWAY_COUNT_LAST_VISIT_KEY")
    }
}
