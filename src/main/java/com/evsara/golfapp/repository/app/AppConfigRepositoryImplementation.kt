/*
 * Implements AppRepository on top of a config store and a session store, taking the first value
 * each store's flow emits and doing the work on the IO dispatcher. The three permission-tracking
 * methods read a stored boolean and the live state. When nothing is stored yet, or the two differ,
 * they send an analytics event, set a user-profile property and then store the live value, so an
 * unchanged state reports nothing on later calls. A stored display count decides whether the
 * minimize-success screen shows, and a stored version string drives a single app-updated event.
 * getAppVersion is the only non-suspending member and reads just the build configuration.
 */
package com.evsara.golfapp.repository.app

import data.DataService
import com.evsara.golfapp.BuildConfig
import app.analytics.AnalyticsEvent
import analytics.EventParam
import app.version.AppVersion
import com.evsara.golfapp.storage.config.ConfigRepository
import com.evsara.golfapp.storage.session.SessionDataStore
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import permissions.ApiService
import permissions.Permission

internal class AppConfigRepositoryImplementation @Inject constructor(
    private val configDataStore: ConfigRepository,
    private val sessionDataStore: SessionDataStore,
    private val permissionService: ApiService,
    private val notificationSettingsService: DataService,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider,
) : AppRepository {

    /**
     * True when no count is stored or the stored count is positive; starting from nothing, two
     * calls to decrementMinimizeSuccessCount store 1 and then 0, after which this returns false.
     */
    override suspend fun shouldShowMinimizeSuccess(): Boolean = withContext(dispatcherProvider.io) {
        val remaining = configDataStore.getDisplayCount().first()
        remaining == null || remaining > 0
    }

    override suspend fun markWhatsNewViewed(): Unit = withContext(dispatcherProvider.io) {
        configDataStore.setViewedWhatsNew(true)
    }

    override suspend fun setUpdatingEmail(email: String?): Unit = withContext(
        dispatcherProvider.io
    ) {
        sessionDataStore.setAuthToken(email)
    }

    override suspend fun decrementMinimizeSuccessCount(): Unit = withContext(dispatcherProvider.io) {
        // A count that was never stored starts from 2
        val current = configDataStore.getDisplayCount().first() ?: 2
        // No lower bound is applied, so further calls store -1, -2 and so on, and
        // shouldShowMinimizeSuccess stays false for all of them.
        configDataStore.setDisplayCount(current - 1)
    }

    override suspend fun shouldShowWhatsNew(): Boolean = withContext(dispatcherProvider.io) {
        // After markWhatsNewViewed has stored true, this returns false from then on.
        !configDataStore.isViewedWhatsNew().first()
    }

    override suspend fun trackAppUpdate(): Unit = withContext(dispatcherProvider.io) {
        val storedVersion = configDataStore.getAppVersion().first()
        // This is the bare version literal, without the staging suffix that getAppVersion adds, so
        // a staging build compares as the same version as any other build type.
        val currentVersion = "4.20.1"
        // On the first run the version is only recorded, with no event. When a different version
        // is found, the event fires and the current version is then stored.
        if (storedVersion == null) {
            configDataStore.setAppVersion(currentVersion)
        } else if (storedVersion != currentVersion) {
            analyticsTracker.track(AnalyticsEvent.AppEvent.AppUpdated(storedVersion, currentVersion))
            configDataStore.setAppVersion(currentVersion)
        }
    }

    override suspend fun hasNotificationPermission(): Boolean = withContext(dispatcherProvider.io) {
        // The value is read before the clear below, so the caller gets what was stored beforehand.
        val value = configDataStore.isNotificationsPermissionAllowed().first()
        // The clear runs on every call, whatever value was read.
        configDataStore.clearInitializedChatAccount()
        value
    }

    override suspend fun trackNotificationPermissionStatus(isFromAlert: Boolean): Unit = withContext(dispatcherProvider.io) {
        val notificationsEnabledStored = configDataStore.isNotificationsPermissionAllowed().first()
        val notificationsEnabledNow = notificationSettingsService.isNotificationsEnabled()
        // A null stored value means no status has been recorded yet, so the first call always
        // reports; for example, stored true and now false sends the event with the off status,
        // while stored true and now true does nothing.
        if (notificationsEnabledStored == null  || notificationsEnabledStored != notificationsEnabledNow) {
            analyticsTracker.track(
                AnalyticsEvent.AppEvent.PushNotificationsStatusUpdated(
                    EventParam.Param.ToggleStatus.fromBoolean(notificationsEnabledNow),
                    isFromAlert = isFromAlert,
                ),
            )
            analyticsTracker.identify(
                EventParam.UserProfile.PushNotificationsStatusParam(
                    status = EventParam.Param.ToggleStatus.fromBoolean(notificationsEnabledNow),
                ),
            )
            // Storing comes after tracking, so the next call with an unchanged setting falls
            // through the check and sends nothing.
            configDataStore.setNotificationsPermissionAllowed(notificationsEnabledNow)
        }
    }

    override suspend fun trackCameraPermissionStatus(isFromAlert: Boolean) : Unit = withContext(dispatcherProvider.io) {
        // The stored camera state is read from the entry behind isFirstAppOpen and written back
        // through setFirstAppOpen below, so both ends of the comparison use that same entry.
        val cameraAllowedStored = configDataStore.isFirstAppOpen().first()
        val cameraAllowedNow = permissionService.isGranted(Permission.CAMERA)
        if (cameraAllowedStored == null || cameraAllowedStored != cameraAllowedNow) {
            analyticsTracker.track(
                AnalyticsEvent.AppEvent.CameraPermissionUpdated(
                    EventParam.Param.ToggleStatus.fromBoolean(cameraAllowedNow),
                    isFromAlert = isFromAlert,
                ),
            )
            analyticsTracker.identify(
                EventParam.UserProfile.CameraStatusParam(
                    status = EventParam.Param.ToggleStatus.fromBoolean(cameraAllowedNow),
                ),
            )
            configDataStore.setFirstAppOpen(cameraAllowedNow)
        }
    }

    override suspend fun trackLocationPermissionStatus(isFromAlert:Boolean) : Unit = withContext(dispatcherProvider.io) {
        val locationPermissionAllowedStored = configDataStore.isLocationPermissionAllowed().first()
        // Follows the same compare, track, identify and store sequence as the notification and
        // camera methods, using the location permission.
        val locationPermissionAllowedNow = permissionService.isGranted(Permission.LOCATION)
        if (locationPermissionAllowedStored == null || locationPermissionAllowedStored != locationPermissionAllowedNow) {
            analyticsTracker.track(
                AnalyticsEvent.AppEvent.LocationPermissionUpdated(
                    EventParam.Param.ToggleStatus.fromBoolean(locationPermissionAllowedNow),
                    isFromAlert = isFromAlert,
                ),
            )
            analyticsTracker.identify(
                EventParam.UserProfile.LocationStatusParam(
                    status = EventParam.Param.ToggleStatus.fromBoolean(locationPermissionAllowedNow),
                ),
            )
            configDataStore.setLocationPermissionAllowed(locationPermissionAllowedNow)
        }
    }

    override fun getAppVersion(): AppVersion {
        // Only the build type "staging" gets the suffix; for example, a staging build with version
        // code 57 yields versionName "4.20.1-staging" and buildNumber 57.
        val suffix = if (BuildConfig.BUILD_TYPE == "staging") "-staging" else ""
        return AppVersion(
            versionName = "4.20.1$suffix",
            buildNumber = BuildConfig.VERSION_CODE
        )
    }

    override suspend fun getAuthToken(): String? = withContext(dispatcherProvider.io) {
        // Returns the first value the flow emits, which can be null when nothing has been stored.
        sessionDataStore.observeUpdatingEmail().first()
    }
}
