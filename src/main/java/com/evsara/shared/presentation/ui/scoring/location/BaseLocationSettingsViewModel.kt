/*
 * Keeps the location settings screen state in a StateFlow that starts at Initial and moves to
 * Enabled or Dismissed. The layout calls requestLocationPermission once the permission is held,
 * which starts location observation and then reports the grant to subclasses through an
 * overridable suspend hook. Calling onContinue moves the state to Dismissed without starting
 * location updates.
 */
package com.evsara.shared.presentation.ui.scoring.location

import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uistate.LocationSettingsUiState

/**
 * Backs the location settings layout: location updates start once the permission is granted.
 */
open class BaseLocationSettingsViewModel(
    private val locationDataProvider: LocationDataProvider,
) : BaseSharedViewModel() {

    /**
     * Starts at Initial, which the layout maps to a permission request.
     */
    private val mutableUiState = MutableStateFlow<LocationSettingsUiState>(LocationSettingsUiState.Initial)

    val uiState: StateFlow<LocationSettingsUiState> get() = mutableUiState

    /**
     * Called by the layout once the location permission is held: location updates start, the
     * prompt goes away and the grant is reported to [onLocationPermissionResult].
     */
    fun requestLocationPermission() {
        // Observation starts right away on viewModelScope, before the coroutine below runs.
        // Updates therefore begin even if the state emission is delayed.
        locationDataProvider.startObservingLocation(viewModelScope)
        launchSafely {
            // The state becomes Enabled before the subclass hook runs, so the prompt is hidden
            // whatever the hook does.
            mutableUiState.emit(LocationSettingsUiState.Enabled)
            onLocationPermissionResult(true)
        }
    }

    /** The user goes on without location, so the prompt is hidden. */
    fun onContinue() {
        // Set directly, with no coroutine, because assigning a MutableStateFlow value does not
        // suspend.
        mutableUiState.value = LocationSettingsUiState.Dismissed
    }

    /**
     * Does nothing unless a subclass overrides it. This class only ever calls it with true.
     */
    open suspend fun onLocationPermissionResult(granted: Boolean) = Unit
}
