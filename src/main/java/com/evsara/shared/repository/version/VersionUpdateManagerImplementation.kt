/*
 * Checks Google Play for a newer app version and starts an immediate update flow. getAppUpdateInfo
 * wraps the Play task in a suspending call that returns a Result, and the three handler classes
 * resume it. fetchUpdateInfo caches the info it receives. canLaunchUpdateFlow uses only that
 * cache, so it needs an earlier successful fetch, while launchUpdateFlow fetches fresh info
 * itself.
 */
package com.evsara.shared.repository.version

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.repository.common.utils.resumeSafely
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class VersionUpdateManagerImplementation @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : VersionUpdateManager {
    /**
     * Set only by a successful fetchUpdateInfo and never cleared, so a later failed fetch keeps
     * the older info.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    private val updateManager by lazy { AppUpdateManagerFactory.create(context) }

    private suspend fun getAppUpdateInfo() = withContext(dispatcherProvider.io) {
        suspendCancellableCoroutine { continuation ->
            val updateInfo = runCatching { updateManager.appUpdateInfo }
            updateInfo.onSuccess { task ->
                task
                    .addOnSuccessListener(AppUpdateInfoSuccessHandler(continuation))
                    .addOnFailureListener(AppUpdateInfoFailureHandler(continuation))
                    .addOnCanceledListener(AppUpdateInfoCancelHandler(continuation))
            }
            // This runs only when getting the task threw, because then no listener was attached to
            // resume the continuation.
            updateInfo.exceptionOrNull()?.let { continuation.resumeSafely(Result.failure(it)) }
        }
    }

    override fun canLaunchUpdateFlow(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>): Boolean {
        // Returns false without calling Play when nothing is cached, such as before any fetch or
        // after only failed fetches.
        val canLaunch = appUpdateInfo != null

        if (canLaunch) {
            updateManager.startUpdateFlowForResult(
                appUpdateInfo!!,
                activityResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        }

        return canLaunch
    }

    override suspend fun launchUpdateFlow(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        getAppUpdateInfo().onSuccess {
            // Starts the flow only when Play reports a developer-triggered update already in
            // progress. A failed fetch or any other availability does nothing.
            val isUpdateAvailable = it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS

            if (isUpdateAvailable) {
                updateManager.startUpdateFlowForResult(
                    it,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
    }

    override suspend fun fetchUpdateInfo(): Result<Int> {
        val updateInfo = getAppUpdateInfo()

        updateInfo.onSuccess { appUpdateInfo = it }

        // Failures pass through unchanged, while success becomes the offered version code, for
        // example Result.success(42) when Play offers build 42.
        return updateInfo.map { it.availableVersionCode() }
    }
}
