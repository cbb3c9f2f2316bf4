/*
 * Keeps a few session values in a Preferences DataStore reached through the application context: a
 * seen optional-update version, buddy and reservation invite strings, a feed share number and a
 * giveaway count. Each save or clear runs one edit transaction on one key. Each observe maps the
 * store's data flow to that key's value, emitting null while the key is absent. clearAll removes
 * every key, and it is the only way the giveaway count is removed.
 */
package com.evsara.shared.storage.session

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.evsara.shared.storage.common.di.sharedSessionDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The "sharedSessionConfig" DataStore.
 */
class SessionRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SessionStore {

    /**
     * A getter, so each use goes back through the context extension instead of holding a field.
     */
    private val dataStore get() = context.sharedSessionDataStore

    /**
     * edit suspends until the change is written, and a failed write throws to the caller.
     */
    override suspend fun saveSeenVersion(version: Int) {
        dataStore.edit { it[SessionKeys.SEEN_OPTIONAL_VERSION_UPDATE] = version }
    }

    override suspend fun saveBuddyInvite(value: String) {
        dataStore.edit { it[SessionKeys.BUDDY_INVITE_KEY] = value }
    }

    override suspend fun saveReservationInvite(value: String) {
        dataStore.edit { it[SessionKeys.RESERVATION_INVITE_KEY] = value }
    }

    override suspend fun saveFeedShareDetails(value: Int) {
        dataStore.edit { it[SessionKeys.FEED_SHARE_DETAILS_KEY] = value }
    }

    override suspend fun saveGiveawayCount(value: Long) {
        dataStore.edit { it[SessionKeys.GIVEAWAY_COUNT_LAST_VISIT_KEY] = value }
    }

    override suspend fun clearSeenVersion() {
        dataStore.edit { it.remove(SessionKeys.SEEN_OPTIONAL_VERSION_UPDATE) }
    }

    override suspend fun clearReservationInvite() {
        dataStore.edit { it.remove(SessionKeys.RESERVATION_INVITE_KEY) }
    }

    override suspend fun clearBuddyInvite() {
        dataStore.edit { it.remove(SessionKeys.BUDDY_INVITE_KEY) }
    }

    override suspend fun clearFeedShareDetails() {
        dataStore.edit { it.remove(SessionKeys.FEED_SHARE_DETAILS_KEY) }
    }

    /**
     * data emits on every change to the store, so a value repeats when other keys change.
     */
    override fun observeSeenVersion(): Flow<Int?> =
        dataStore.data.map { it[SessionKeys.SEEN_OPTIONAL_VERSION_UPDATE] }

    override fun observeBuddyInvite(): Flow<String?> =
        dataStore.data.map { it[SessionKeys.BUDDY_INVITE_KEY] }

    override fun observeReservationInvite(): Flow<String?> =
        dataStore.data.map { it[SessionKeys.RESERVATION_INVITE_KEY] }

    override fun observeFeedShareDetails(): Flow<Int?> =
        dataStore.data.map { it[SessionKeys.FEED_SHARE_DETAILS_KEY] }

    override fun observeGiveawayCount(): Flow<Long?> =
        dataStore.data.map { it[SessionKeys.GIVEAWAY_COUNT_LAST_VISIT_KEY] }

    override suspend fun clearAll() {
        dataStore.edit { it.clear() }
    }
}
