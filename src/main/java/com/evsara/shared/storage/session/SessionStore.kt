/*
 * Declares suspend save and clear calls and nullable Flows for observing the session values, with
 * value types that match SessionKeys. The giveaway count has no dedicated clear method, so
 * clearAll is the only removal call declared for it.
 */
package com.evsara.shared.storage.session

import kotlinx.coroutines.flow.Flow

interface SessionStore {

    suspend fun saveSeenVersion(version: Int)

    suspend fun saveBuddyInvite(value: String)

    suspend fun saveReservationInvite(value: String)

    suspend fun saveFeedShareDetails(value: Int)

    suspend fun saveGiveawayCount(value: Long)

    suspend fun clearSeenVersion()

    suspend fun clearReservationInvite()

    suspend fun clearBuddyInvite()

    suspend fun clearFeedShareDetails()

    fun observeSeenVersion(): Flow<Int?>

    fun observeBuddyInvite(): Flow<String?>

    fun observeReservationInvite(): Flow<String?>

    fun observeFeedShareDetails(): Flow<Int?>

    fun observeGiveawayCount(): Flow<Long?>

    suspend fun clearAll()

}
