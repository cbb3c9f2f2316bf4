/*
 * Contract for session state, where suspending setters and clears write values and observe
 * functions return Flows of nullable values.
 */
package com.evsara.golfapp.storage.session

import kotlinx.coroutines.flow.Flow

interface SessionDataStore {

    suspend fun clear()

    suspend fun setPushToken(token: String)

    /**
     * Unlike the other setters, this one accepts null.
     */
    suspend fun setAuthToken(value: String?)

    suspend fun setDeviceId(id: String)

    suspend fun setCustomerId(customerId: String)

    suspend fun markLoggedIn()

    suspend fun logOut()

    suspend fun markWelcomeViewed()

    suspend fun setDeviceToken(token: String)

    suspend fun clearPushToken()

    fun observeAuthToken(): Flow<String?>

    fun observeDeviceId(): Flow<String?>

    fun observeCustomerId(): Flow<String?>

    fun observeLoggedIn(): Flow<Boolean?>

    fun observeWelcomeViewed(): Flow<Boolean?>

    fun observePushToken(): Flow<String?>

    fun observeUpdatingEmail(): Flow<String?>

}
