/*
 * Renders the location prompt for a scoring screen from a PermissionState view state. A Denied
 * state shows a settings layout whose button calls the location service settings callback. A
 * PermissionRequired state goes through LocationPermissionsHandler, which requests the permission
 * first and shows the same layout, wired to the permissions settings callback, only when the
 * request is refused.
 */
package com.evsara.shared.presentation.ui.scoring.location

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.rememberPermissionState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.utils.permissions.PermissionSettingsLayout
import permission2.PermissionState

/**
 * Uses the Accompanist permission state to pick among three outcomes: notify the caller when
 * granted, show the given content, or launch the system request.
 */
@Composable
private fun LocationPermissionsHandler(
    permissionRequired: PermissionState.PermissionRequired,
    content: @Composable () -> Unit,
    onPermissionGranted: () -> Unit,
) {
    // Becomes true in the permission result callback, so once the user has answered the dialog,
    // the handler shows the content instead of launching the request again.
    var permissionRequested by remember { mutableStateOf(false) }
    val permissionState = rememberPermissionState(permissionRequired.permissions) { permissionRequested = true }

    // Notifies when granted, shows the rationale content, or launches the permission request
    when {
        permissionState.hasPermission -> {
            // Keyed on Unit, so onPermissionGranted runs once each time this branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                onPermissionGranted()
            }
        }
        // Without the permissionRequested check, a refusal with no rationale would fall to the
        // else branch and relaunch the request.
        permissionState.shouldShowRationale || permissionRequested -> content()
        else -> LaunchedEffect(Unit) { permissionState.launchPermissionRequest() }
    }
}

@Composable
fun LocationSettingsLayout(
    paddingValues: PaddingValues,
    viewState: PermissionState,
    onLocationPermissionsGranted: () -> Unit,
    onLocationServiceSettingsClick: () -> Unit,
    onLocationPermissionsSettingsClick: () -> Unit,
    onDismissLocationStatusClick: () -> Unit
) {
    // Any other view state renders nothing.
    when (viewState) {
        PermissionState.Denied -> {
            PermissionSettingsLayout(
                title = stringResource(R.string.Scoring_Round_EnableLocationTitle),
                description = stringResource(R.string.Scoring_Round_EnableLocationDescription),
                buttonTitle = stringResource(R.string.Scoring_Round_EnableLocationBtn),
                paddingValues = paddingValues,
                onPlayStoreClick = onLocationServiceSettingsClick,
                onDismissLocationStatusClick = onDismissLocationStatusClick
            )
        }
        is PermissionState.PermissionRequired -> {
            // The same strings as the Denied branch, but the button opens the permissions
            // settings, and a grant is reported through onLocationPermissionsGranted.
            LocationPermissionsHandler(
                permissionRequired = viewState,
                content = {
                    PermissionSettingsLayout(
                        title = stringResource(R.string.Scoring_Round_EnableLocationTitle),
                        description = stringResource(R.string.Scoring_Round_EnableLocationDescription),
                        buttonTitle = stringResource(R.string.Scoring_Round_EnableLocationBtn),
                        paddingValues = paddingValues,
                        onPlayStoreClick = onLocationPermissionsSettingsClick,
                        onDismissLocationStatusClick = onDismissLocationStatusClick
                    )
                },
                onLocationPermissionsGranted
            )
        }
        else -> {}
    }
}

@Composable
@Preview
private fun LocationSettingsLayoutPreview() {
    // Previews the Denied branch with no-op callbacks.
    LocationSettingsLayout(
        paddingValues = PaddingValues(0.dp),
        viewState = PermissionState.Denied,
        onLocationPermissionsGranted = {},
        onLocationServiceSettingsClick = {},
        onLocationPermissionsSettingsClick = {},
        onDismissLocationStatusClick = {}
    )
}
