/*
 * Adds app-specific handling of the permission result to the shared location-settings view model;
 * the location provider is only passed to the base class.
 */
package com.evsara.golfapp.presentation.ui.scoring.location

import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
import com.evsara.shared.presentation.ui.scoring.location.BaseLocationSettingsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LocationSettingsViewModel @Inject constructor(
    private val appConfigRepository: AppRepository,
    locationDataProvider: LocationDataProvider,
) : BaseLocationSettingsViewModel(
    locationDataProvider = locationDataProvider,
) {
    /**
     * Both outcomes are tracked the same way: granted is never read, and isFromAlert is always
     * true here.
     */
    override suspend fun onLocationPermissionResult(granted: Boolean) {
        appConfigRepository.trackLocationPermissionStatus(isFromAlert = true)
    }
}
