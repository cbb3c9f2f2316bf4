/*
 * Abstracts the in-app update flow: it checks and launches that flow through an activity result
 * launcher, and fetches the available version number as a Result.
 */
package com.evsara.shared.repository.version

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

interface VersionUpdateManager {
    fun canLaunchUpdateFlow(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>): Boolean
    suspend fun launchUpdateFlow(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>)
    suspend fun fetchUpdateInfo(): Result<Int>
}
