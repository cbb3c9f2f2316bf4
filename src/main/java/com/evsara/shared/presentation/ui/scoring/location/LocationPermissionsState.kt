/*
 * Wraps Accompanist's multiple-permissions state behind the three members the location layout
 * uses. rememberPermissionState creates and remembers the underlying state inside composition, so
 * it has to be called from a composable, and it wraps the result in this class.
 */
package com.evsara.shared.presentation.ui.scoring.location

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * The grant of several permissions together, as [LocationSettingsLayout] reads it.
 */
@OptIn(ExperimentalPermissionsApi::class)
class LocationPermissionsState(private val state: MultiplePermissionsState) {
    /**
     * True only when every permission in the list is granted. A fine-only or coarse-only grant
     * still reads as false here.
     */
    val hasPermission: Boolean get() = state.allPermissionsGranted

    val shouldShowRationale: Boolean get() = state.shouldShowRationale

    fun launchPermissionRequest() = state.launchMultiplePermissionRequest()
}

/**
 * onPermissionsResult receives each requested permission mapped to whether it was granted. By
 * default the result is ignored.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionState(permissions: List<String>, onPermissionsResult: (Map<String, Boolean>) -> Unit = {}): LocationPermissionsState =
    LocationPermissionsState(rememberMultiplePermissionsState(permissions, onPermissionsResult))
