package com.evsara.golfapp.repository.app

import app.version.AppVersion

/**
 * getSettings is the only member that does not suspend, so it can be called outside a coroutine.
 */
interface AppRepository {

    fun getSettings(): AppVersion

    suspend fun refreshSettings(isFromAlert: Boolean)

    suspend fun getAuthToken(): String?

    suspend fun clearSession()

    suspend fun isLoggedIn(): Boolean

    suspend fun requestPasswordReset(email: String?)

    suspend fun logout()

    suspend fun deleteAccount()

    suspend fun getOnboardingStatus(): Boolean

    suspend fun resetAlerts(isFromAlert: Boolean)

    suspend fun syncAlerts(isFromAlert: Boolean)

    suspend fun hasNotificationPermission(): Boolean
}
