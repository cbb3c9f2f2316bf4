/*
 * Adapts the location settings screen state to LocationSettingsLayout's permission-based state.
 * Only the Initial state asks for both location permissions; every later state is handed over as
 * already granted. The four callbacks are passed straight through under the layout's names.
 */
package com.evsara.shared.presentation.ui.scoring.location

import android.Manifest
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import permission2.PermissionState
import uistate.LocationSettingsUiState

/**
 * Both the fine and the coarse permission are requested together.
 */
private val locationPermissions = listOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
)

/**
 * [LocationSettingsLayout] driven by a [LocationSettingsUiState]: while Initial the permission is
 * checked and asked for, afterwards nothing is shown.
 */
@Composable
fun BaseLocationSettingsLayout(
    paddingValues: PaddingValues,
    uiState: LocationSettingsUiState,
    onGrantLocationAccess: () -> Unit,
    onEnableLocation: () -> Unit,
    onStartApplicationDetailsSettings: () -> Unit,
    onContinue: () -> Unit,
) {
    LocationSettingsLayout(
        paddingValues = paddingValues,
        viewState = when (uiState) {
            // Only Initial maps to PermissionRequired. Enabled, Dismissed or any other state
            // becomes Granted, so the layout shows no permission prompt once the user has either
            // granted access or moved on.
            LocationSettingsUiState.Initial -> PermissionState.PermissionRequired(locationPermissions)
            else -> PermissionState.Granted
        },
        onLocationPermissionsGranted = onGrantLocationAccess,
        onLocationServiceSettingsClick = onEnableLocation,
        onLocationPermissionsSettingsClick = onStartApplicationDetailsSettings,
        onDismissLocationStatusClick = onContinue,
    )
}
