/*
 * Reports whether location can be used, as a PermissionState flow for the UI. On creation and on
 * each resume it checks the system location setting first, then the location permission. When both
 * pass, it starts location observation through the provider. onPermissionGranted moves the state
 * to Enabled with permissionGranted true.
 */
package com.evsara.shared.presentation.ui.common.views.custom.location

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.systemservice.location.LocationStateChecker
import dagger.hilt.android.lifecycle.HiltViewModel
import permissions.ApiService
import permissions.Permission
import app.location.permission.PermissionState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EnableLocationViewModel @Inject constructor(
    private val systemLocationService: LocationStateChecker,
    private val permissionService: ApiService,
    private val locationDataProvider: LocationDataProvider,
) : BaseSharedViewModel() {

    /**
     * Collectors see Disabled until the first check's coroutine emits.
     */
    private val uiState = MutableStateFlow<PermissionState>(PermissionState.Disabled)

    init {
        initData()
    }

    private fun initData() {
        viewModelScope.launch {
            val state =
                if (!systemLocationService.isLocationEnabled()) {
                    PermissionState.Denied
                } else if (!permissionService.isGranted(Permission.LOCATION)) {
                    PermissionState.Requesting
                } else {
                    // Observation runs in viewModelScope, so it ends when the view model is
                    // cleared.
                    locationDataProvider.startObservingLocation(viewModelScope)
                    PermissionState.Enabled(permissionGranted = false)
                }
            uiState.emit(state)
        }
    }

    /**
     * Re-running the checks here picks up settings or permissions changed while the screen was in
     * the background.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        initData()
    }

    fun onPermissionGranted() {
        viewModelScope.launch {
            // The emit runs in a launched coroutine, while observation below starts at once in the
            // caller.
            uiState.emit(PermissionState.Enabled(permissionGranted = true))
        }
        locationDataProvider.startObservingLocation(viewModelScope)
    }

    fun getUiState(): StateFlow<PermissionState> = uiState
}
