/*
 * Drives a location-enabling flow from the state exposed by EnableLocationViewModel. While the
 * state is Requesting, the runtime location permissions are requested, and a dialog with a link to
 * the app's permission settings is shown if they are refused. While the state is Denied, a dialog
 * points the user to the system location settings. Once the state is Enabled, the granted flag is
 * passed to onResult and the flow is dismissed. Dialog texts come from string resources, so they
 * can only be built during composition.
 */
package com.evsara.shared.presentation.ui.common.views.custom.location

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import app.location.permission.EnableLocationViewData
import app.location.permission.PermissionState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.utils.openLocationSettings
import com.evsara.shared.presentation.ui.common.utils.openPermissionSettings
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import permissions.Permission

/**
 * Shows a dialog when we need to enable the location feature
 * that will request all necessary location settings and permissions
 *
 * @param data texts of the location service and permission dialogs
 * @param onDismiss callback invoked when dialog is dismissed
 */
@Composable
fun EnableLocationDialog(
    onDismiss: () -> Unit,
    data: EnableLocationViewData = EnableLocationViewData(
        service = getServiceDialogData(),
        permission = getPermissionDialogData()
    ),
    onResult: ((isEnabled: Boolean) -> Unit)? = null,
    model: EnableLocationViewModel = injectViewModel()
) {

    // Captured here so that the settings-opening extensions can be passed as method references to
    // the dialogs' positive buttons.
    val context: Context = LocalContext.current

    // Every new state emitted by the view model recomposes this function and selects the branch
    // below.
    val state: PermissionState by model.getUiState().collectAsState()

    when (state) {
        PermissionState.Requesting -> {
            // Once all permissions are granted, the handler calls onPermissionGranted so the view
            // model can move on. The permission texts are shown through the generic two-button
            // dialog.
            LocationPermissionsHandler(model::onPermissionGranted) {
                LocationServiceDialog(
                    data.permission,
                    context::openPermissionSettings,
                    onDismiss
                )
            }
        }

        // Reached when the view model reports Denied. The positive button opens the system
        // location settings rather than the permission screen.
        PermissionState.Denied -> {
            LocationServiceDialog(
                data.service,
                context::openLocationSettings,
                onDismiss
            )
        }

        is PermissionState.Enabled -> {
            // The explicit cast is required because a property delegated with "by" cannot be
            // smart-cast. This runs during composition, so onResult fires again on any
            // recomposition that still sees the Enabled state.
            onResult?.invoke((state as PermissionState.Enabled).permissionGranted)
            onDismiss.invoke()
        }

        else -> {}
    }
}

/**
 * Renders the permission dialog with its default texts and no-op buttons.
 */
@Preview
@Composable
private fun EnableLocationPermissionPreview() {
    LocationPermissionDialog(
        onPositive = {},
        onNegative = {}
    )
}

@Preview
@Composable
private fun EnableLocationServicePreview() {
    LocationServiceDialog(
        onPositive = {},
        onNegative = {}
    )
}

/**
 * Has the same layout as LocationServiceDialog, but its texts default to the permission wording.
 */
@Composable
private fun LocationPermissionDialog(
    dialogData: EnableLocationViewData.DialogData = getPermissionDialogData(),
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    MessageDialog(
        dialogData.title,
        dialogData.description,
        DialogButtonViewData(
            title = dialogData.positive,
            onClick = onPositive
        ),
        DialogButtonViewData(
            title = dialogData.negative,
            onClick = onNegative
        )
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun LocationPermissionsHandler(
    onPermissionGranted: () -> Unit,
    content: @Composable () -> Unit
) {
    // Set by the permission result callback. After one request has returned without a full grant,
    // the dialog is shown instead of the request being launched again.
    var permissionRequested by remember { mutableStateOf(false) }
    val permissionState = Permission.LOCATION.permissions.let { permissions ->
        rememberMultiplePermissionsState(permissions) { permissionRequested = true }
    }

    when {
        permissionState.allPermissionsGranted -> {
            // Keyed on Unit, so onPermissionGranted runs once each time this branch enters
            // composition.
            LaunchedEffect(Unit) {
                onPermissionGranted()
            }
        }

        // The request was refused before, so the user is sent to the settings instead
        permissionState.shouldShowRationale || permissionRequested -> {
            content()
        }

        else -> {
            // Runs on first entry when nothing has been requested and no rationale is needed. For
            // example, if the user refuses, permissionRequested becomes true and the next
            // composition shows the dialog.
            LaunchedEffect(Unit) {
                permissionState.launchMultiplePermissionRequest()
            }
        }
    }
}

/**
 * Used for both the permission and the service prompts; only the DialogData passed in differs.
 */
@Composable
private fun LocationServiceDialog(
    dialogData: EnableLocationViewData.DialogData = getServiceDialogData(),
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    MessageDialog(
        dialogData.title,
        dialogData.description,
        DialogButtonViewData(
            title = dialogData.positive,
            onClick = onPositive
        ),
        DialogButtonViewData(
            title = dialogData.negative,
            onClick = onNegative
        )
    )
}

@Composable
private fun getPermissionDialogData() = EnableLocationViewData.DialogData(
    title = stringResource(R.string.EnableLocation_PermissionTitle),
    description = stringResource(R.string.EnableLocation_PermissionDescription),
    positive = stringResource(R.string.EnableLocation_PositiveBtn),
    negative = stringResource(R.string.EnableLocation_NegativeBtn),
)

@Composable
private fun getServiceDialogData() = EnableLocationViewData.DialogData(
    title = stringResource(R.string.EnableLocation_ServiceTitle),
    description = stringResource(R.string.EnableLocation_ServiceDescription),
    positive = stringResource(R.string.EnableLocation_PositiveBtn),
    negative = stringResource(R.string.EnableLocation_NegativeBtn),
)
