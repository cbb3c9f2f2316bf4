/*
 * Shows an app-update dialog and reacts to the update states emitted by AppUpdateViewModel.
 * Clicking download hands the model an activity-result launcher, and the launcher's result goes
 * back to the model. The screen collects uiState and handles three cases: opening the Play Store
 * listing, showing an error alert, and closing the dialog once updated. After handling a state it
 * calls acknowledgeEvent on the model.
 */
package com.evsara.shared.presentation.ui.update

import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import appupdate.AppUpdateState
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.openInPlayStore
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.update.views.AppUpdateLayout

@Preview
@Composable
private fun AppUpdatePreview() {
    // The preview starts with the dialog visible, uses no-op callbacks and shows the optional
    // variant.
    val showDialog = remember { mutableStateOf(true) }
    AppUpdateLayout(
        show = showDialog,
        isMandatory = false,
        onDownloadClick = {},
        onLaterClick = {},
        onDismiss = {},
    )
}

@Composable
fun AppUpdateScreen(
    mandatory: Boolean,
    model: AppUpdateViewModel = hiltViewModel<AppUpdateViewModel>().observeLifecycle(LocalLifecycleOwner.current),
    onDismiss: (() -> Unit)? = null
) {
    // The layout, the back handler and the AppUpdated branch all share this flag. Because it is
    // remembered, setting it to false keeps the dialog hidden across recompositions.
    val showDialog = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Every result from the launched update flow is passed unchanged to onAppUpdateResult.
    val updateLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { activityResult: ActivityResult -> model.onAppUpdateResult(activityResult) }
    )

    // This is reassigned on each recomposition, so the model holds the current argument before any
    // click handler runs.
    model.mandatory = mandatory

    // Will update on every state update.
    val state = model.uiState.collectAsState().value

    AppUpdateLayout(
        show = showDialog,
        isMandatory = mandatory,
        onDownloadClick = { model.onDownloadClick(updateLauncher) },
        onLaterClick = {
            showDialog.value = false
        },
        onDismiss = {
            model.onDismiss()
            onDismiss?.invoke()
        }
    )

    // If findComponentActivity returns null in the mandatory case, a back press does nothing.
    BackHandler {
        if (mandatory) {
            context.findComponentActivity()?.finish()
        } else {
            showDialog.value = false
        }
    }

    when (state) {
        AppUpdateState.OpenStore -> {
            val appPackageName = context.packageName
            context.openInPlayStore(appPackageName)
            model.acknowledgeEvent()
        }

        is AppUpdateState.AppUpdateError -> {
            // The error is acknowledged only when the alert is dismissed, so the alert stays up
            // until then.
            WarningAlert(alert = state.alertUI, onDismiss = {
                model.acknowledgeEvent()
            })
        }

        is AppUpdateState.AppUpdated -> {
            showDialog.value = false
            model.acknowledgeEvent()
        }

        else -> {}
    }
}
