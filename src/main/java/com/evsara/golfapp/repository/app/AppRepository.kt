package com.evsara.golfapp.repository.app

import app.version.AppVersion

/**
 * getAppVersion is the only member that does not suspend, so it can be called outside a coroutine.
 */
interface AppRepository {

    fun getAppVersion(): AppVersion

    suspend fun trackLocationPermissionStatus(isFromAlert: Boolean)

    suspend fun getAuthToken(): String?

    suspend fun trackAppUpdate()

    suspend fun shouldShowMinimizeSuccess(): Boolean

    suspend fun setUpdatingEmail(email: String?)

    suspend fun markWhatsNewViewed()

    suspend fun decrementMinimizeSuccessCount()

    suspend fun shouldShowWhatsNew(): Boolean

    suspend fun trackNotificationPermissionStatus(isFromAlert: Boolean)

    suspend fun trackCameraPermissionStatus(isFromAlert: Boolean)

    suspend fun hasNotificationPermission(): Boolean
}
