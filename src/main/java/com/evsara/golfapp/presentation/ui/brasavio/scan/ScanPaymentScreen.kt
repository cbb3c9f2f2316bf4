/*
 * Connects the shared scan-payment UI to ScanPaymentViewModel, turning its three state flows into
 * navigation, warning dialogs and scanner control events. The permission state sets the first
 * scanner event. Lifecycle resume and pause, an invalid-code alert, and the shared screen's
 * consume callback then overwrite that event. Hidden and Loading alert states navigate and then
 * acknowledge. InvalidCode and general Error states show a WarningAlert until it is dismissed.
 */
package com.evsara.golfapp.presentation.ui.brasavio.scan

import app.alerts.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.Lifecycle
import com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.BrasaVioNavigator
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.onLifecycleEvent
import com.evsara.shared.presentation.ui.common.utils.openAppDetailsSettings
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.utils.qr.CameraPermissions
import app.alert.state.AlertState as GeneralEvent
import permission.PermissionEvent
import permission.PermissionState

@Composable
fun ScanPaymentScreen(
    navigator: BrasaVioNavigator,
    model: ScanPaymentViewModel = injectViewModel(),
) {
    val permissionState by model.viewState.collectAsState()
    val alert by model.alertEvents.collectAsState()
    val generalEvent by model.events.collectAsState()
    val activity = LocalContext.current.findComponentActivity()
    // Keyed on permissionState, so each new permission state restarts the event: Unknown gives
    // Dismiss and any other state gives Grant. Later assignments last until the key changes again.
    var permissionEvent by remember(permissionState) {
        mutableStateOf(
            when (permissionState) {
                is PermissionState.Unknown -> PermissionEvent.Dismiss
                else -> PermissionEvent.Grant
            }
        )
    }

    // The fully qualified name is needed because this composable has the same simple name as the
    // shared one.
    com.evsara.shared.presentation.ui.brasavio.scan.ScanPaymentScreen(
        viewState = permissionState,
        onPermissionsGranted = model::onPermissionGranted,
        onPermissionSettingsClick = { activity?.openAppDetailsSettings() },
        scannerEvent = permissionEvent,
        onScannerEventConsumed = { permissionEvent = PermissionEvent.Grant },
        onCodeScanned = model::onCodeScanned,
        onEnterCodeClick = model::onEnterCodeClick
    )

    // ON_RESUME sets Dismiss and ON_PAUSE sets Retry. All other lifecycle events leave the current
    // event as it is.
    onLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> permissionEvent = PermissionEvent.Dismiss
            Lifecycle.Event.ON_PAUSE -> permissionEvent = PermissionEvent.Retry
            else -> Unit
        }
    }

    // Navigation runs inside composition, so it would repeat on every recomposition while alert
    // keeps this value. For that reason acknowledgeEvent follows each navigation call.
    when (alert) {
        AlertState.Hidden -> {
            navigator.navigateToPayment()
            model.acknowledgeEvent()
        }

        AlertState.Loading -> {
            navigator.navigateToEnterCode()
            model.acknowledgeEvent()
        }

        is AlertState.InvalidCode -> {
            // Deny is written during composition, so the scanner gets Deny while the invalid-code
            // warning is shown.
            permissionEvent = PermissionEvent.Deny
            WarningAlert(
                alert = (alert as AlertState.InvalidCode).alertUI,
                onDismiss = model::acknowledgeEvent,
            )
        }

        else -> {}
    }

    // Checked separately from alert, so both warnings can be on screen at the same time.
    when (generalEvent) {
        is GeneralEvent.Error -> {
            WarningAlert(
                alert = (generalEvent as GeneralEvent.Error).alertUI,
                onDismiss = model::acknowledgeGeneralEvent,
            )
        }

        else -> {}
    }
}

/**
 * Renders one preview for each PermissionState that CameraPermissions supplies, with no-op
 * callbacks and a fixed Grant event.
 */
@Preview
@Composable
private fun ScanPaymentPreview(
    @PreviewParameter(CameraPermissions::class) viewState: PermissionState
) {
    com.evsara.shared.presentation.ui.brasavio.scan.ScanPaymentScreen(
        viewState = viewState,
        onPermissionsGranted = {},
        onPermissionSettingsClick = {},
        scannerEvent = PermissionEvent.Grant,
        onScannerEventConsumed = {},
        onCodeScanned = {},
        onEnterCodeClick = {},
    )
}
