/*
 * Contract for app config: writes are suspend calls, and reads return Flows that callers collect.
 */
package com.evsara.golfapp.storage.config

import kotlinx.coroutines.flow.Flow

interface ConfigRepository {

    suspend fun setFirstAppOpen(value: Boolean)
    suspend fun setAppVersion(value: String)
    suspend fun setNotificationsPermissionAllowed(value: Boolean)
    suspend fun setLocationPermissionAllowed(value: Boolean)
    suspend fun setInitializedChatAccount(customerId: String)
    suspend fun setViewedWhatsNew(value : Boolean)
    /**
     * The only nullable reader, so an unset app version comes through as null; the Boolean and Int
     * readers are non-null and must yield a value even when nothing is stored.
     */
    suspend fun getAppVersion(): Flow<String?>

    suspend fun clearAll()
    suspend fun clearInitializedChatAccount()

    fun isFirstAppOpen(): Flow<Boolean>

    /**
     * Permissions
     */
    fun isCameraPermissionAllowed(): Flow<Boolean>
    fun isLocationPermissionAllowed(): Flow<Boolean>
    fun isNotificationsPermissionAllowed(): Flow<Boolean>

    fun getDisplayCount(): Flow<Int>
    suspend fun setDisplayCount(count: Int)

    fun getRecentCustomerIds(): Flow<List<String>>

    fun isViewedWhatsNew(): Flow<Boolean>
}
