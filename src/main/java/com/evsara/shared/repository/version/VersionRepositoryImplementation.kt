/*
 * Decides whether the app needs a required, recommended or no update. It compares the running
 * version with the cached minimum and optional versions, and can also check them against the
 * version the update manager reports as available. Version info is read through the cache data
 * source on the IO dispatcher. Once markRecommendedVersionUpdateAsSeen saves the optional version,
 * getVersionUpdate returns NONE for it unless a required update is available.
 */
package com.evsara.shared.repository.version

import app.analytics.AnalyticsEvent
import analytics.ErrorAnalyticsEvent
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.storage.session.SessionStore
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import timber.log.Timber
import update.UpdateType
import version.VersionInfoService

class VersionRepositoryImplementation @Inject constructor(
    private val versionService: VersionInfoService,
    private val versionUpdateManager: VersionUpdateManager,
    private val versionInfoCacheDataSource: CacheDataSource<VersionInfoDto>,
    private val sessionDataStore: SessionStore,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider
) : VersionRepository {

    /**
     * Both public methods read version info through this, so they share the same cached value.
     */
    private suspend fun getVersionInfo() = versionInfoCacheDataSource.getData({
        versionService.fetchVersionInfo().process()
    }, false)

    override suspend fun markRecommendedVersionUpdateAsSeen() {
        withContext(dispatcherProvider.io) {
            val versionInfo = getVersionInfo()
            // Without an optional version nothing is saved, and any earlier seen version stays
            // stored.
            val optionalVersion = versionInfo.optional ?: return@withContext
            sessionDataStore.saveSeenVersion(optionalVersion)
        }
    }

    override suspend fun getVersionUpdate(
        current: Int,
        considerAvailableVersion: Boolean
    ): UpdateType = withContext(dispatcherProvider.io) {
        val versionInfo = getVersionInfo()
        // No minimum version means no update is offered, even when an optional version exists.
        val minimumVersion = versionInfo.minimum ?: return@withContext UpdateType.NONE
        // A missing optional version becomes 0, so updateRecommended is false for any positive
        // current version.
        val optionalVersion = versionInfo.optional ?: 0

        var availableVersion: Int? = null
        // A failed store lookup is logged and tracked but not rethrown, and availableVersion then
        // stays null.
        if (considerAvailableVersion) {
            analyticsTracker.track(AnalyticsEvent.AppUpdater.CheckRequestStarted)
            val result = versionUpdateManager.fetchUpdateInfo()
            val error = result.exceptionOrNull()
            if (error != null) {
                Timber.e("Failed to fetch AppUpdateInfo. Error: ${error.message}")
                analyticsTracker.track(
                    ErrorAnalyticsEvent(
                        message = error.message ?: "Unknown AppUpdateManager error",
                        details = "Failed to fetch AppUpdateInfo from AppUpdateManager"
                    )
                )
            }
            availableVersion = result.getOrNull()
        }

        availableVersion?.let {
            analyticsTracker.track(
                event = AnalyticsEvent.AppUpdater.CheckResponseReceived(
                    availableVersion = it,
                    currentVersion = current,
                    requiredMinimumVersion = minimumVersion,
                    requiredOptionalVersion = optionalVersion
                )
            )
        }

        val updateRequired = minimumVersion > current
        val updateRecommended = optionalVersion > current
        // When the store's version is considered, an update only counts as available if the store already offers it
        val minimumUpdateAvailable = considerAvailableVersion
            .takeIf { it }
            ?.let { availableVersion != null && minimumVersion <= availableVersion } != false

        // When considerAvailableVersion is false, takeIf yields null, and null != false makes both
        // availability flags true.
        val recommendedUpdateAvailable = considerAvailableVersion
            .takeIf { it }
            ?.let { availableVersion != null && optionalVersion <= availableVersion } != false

        val seenVersion = sessionDataStore.observeSeenVersion().first()

        // Example with the store checked, minimum 40, optional 45, current 42 and store 44: not
        // required, and recommended but not yet available, so NONE. If the lookup failed,
        // availableVersion is null, so the result is RECOMMENDED unless 45 was marked seen.
        when {
            updateRequired && minimumUpdateAvailable -> UpdateType.REQUIRED
            // Checked after REQUIRED, so a seen optional version never hides an available required
            // update. It does suppress a required update whose store version is unknown.
            seenVersion == optionalVersion -> UpdateType.NONE
            (updateRecommended && recommendedUpdateAvailable) || (updateRecommended && availableVersion == null)
                    || (updateRequired && availableVersion == null) -> UpdateType.RECOMMENDED

            else -> UpdateType.NONE
        }
    }

}
