/*
 * Drives the app update prompt: the UI collects uiState, reacts to one-off states such as
 * OpenStore or AppUpdateError, then calls acknowledgeEvent to return it to idle. Each analytics
 * event is tagged mandatory or optional from whatever mandatory holds at the moment of the call. A
 * download click either hands the launcher to versionUpdateManager or emits OpenStore. A non-OK
 * update result reports a crash, emits an error and sets updateFailed, so every later click goes
 * straight to the store.
 */
package com.evsara.shared.presentation.ui.update

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import analytics.EventParam.Requirement.RequirementLevel
import appupdate.AppUpdateState
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.version.VersionRepository
import com.evsara.shared.repository.version.VersionUpdateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AppUpdateViewModel @Inject constructor(
    private val versionRepository: VersionRepository,
    private val versionUpdateManager: VersionUpdateManager,
) : BaseSharedViewModel() {

    // Set once the in-app update flow has failed; further download clicks open the store instead
    private var updateFailed: Boolean = false
    /**
     * Read on every call rather than captured once. When it is true, onDismiss skips marking the
     * recommended version as seen, so the prompt is not suppressed.
     */
    var mandatory: Boolean = false

    private val _uiState: MutableStateFlow<AppUpdateState> = MutableStateFlow(AppUpdateState.AppUpdateIdle)
    val uiState: StateFlow<AppUpdateState> = _uiState

    private fun resolveUpdateType(): RequirementLevel =
        if (mandatory) RequirementLevel.MANDATORY else RequirementLevel.OPTIONAL

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        trackEvent(AnalyticsEvent.AppUpdater.AppUpdateViewed(resolveUpdateType()))
    }

    /**
     * StateFlow drops a value equal to the current one, so without this reset a second OpenStore
     * or an identical error would never reach collectors.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            _uiState.emit(AppUpdateState.AppUpdateIdle)
        }
    }

    /**
     * Any code other than RESULT_OK, cancellation included, is treated as a failure.
     */
    fun onAppUpdateResult(result: ActivityResult) {
        viewModelScope.launch {
            if (result.resultCode == RESULT_OK) {
                _uiState.emit(AppUpdateState.AppUpdated)
            } else {
                val updateFailedEx = RuntimeException("Update flow failed! Result code: ${result.resultCode}")
                reportCrash(updateFailedEx)
                _uiState.emit(AppUpdateState.AppUpdateError(toAlertUI(updateFailedEx)))
                // Set after the error is emitted and never cleared, so this instance never retries
                // the in-app flow.
                updateFailed = true
            }
        }
    }

    fun onDismiss() {
        trackEvent(AnalyticsEvent.AppUpdater.Dismissed(resolveUpdateType()))
        if (!mandatory) {
            runSafely {
                versionRepository.markRecommendedVersionUpdateAsSeen()
            }
        }
    }

    /**
     * When canLaunchUpdateFlow returns true, nothing is emitted here and the state stays as it
     * was.
     */
    fun onDownloadClick(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        trackEvent(AnalyticsEvent.AppUpdater.ActionBtn(resolveUpdateType()))
        viewModelScope.launch {
            if (updateFailed) {
                _uiState.emit(AppUpdateState.OpenStore)
            } else {
                val canLaunchUpdateFlow = versionUpdateManager.canLaunchUpdateFlow(activityResultLauncher)
                if (!canLaunchUpdateFlow) {
                    _uiState.emit(AppUpdateState.OpenStore)
                }
            }
        }
    }
}
