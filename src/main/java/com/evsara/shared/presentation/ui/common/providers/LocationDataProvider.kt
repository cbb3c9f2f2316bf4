/*
 * Copies location updates from LocationProvider into two StateFlows that live for the
 * activity-retained scope. One holds the latest LocationState of any kind, and the other holds
 * only the latest failure. Both start at null and get values only after startObservingLocation
 * runs in a caller's scope. Cancelling leaves the last values in place.
 */
package com.evsara.shared.presentation.ui.common.providers

import com.evsara.shared.systemservice.location.LocationProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import geo.LocationState
import dagger.hilt.android.scopes.ActivityRetainedScoped
import timber.log.Timber

@ActivityRetainedScoped
class LocationDataProvider @Inject constructor(
    private val locationUpdatesService: LocationProvider
) {
    private val locationState = MutableStateFlow<LocationState?>(null)
    private val locationEvents = MutableStateFlow<LocationState.LocationFailure?>(null)

    fun getLocationState(): StateFlow<LocationState?> = locationState

    fun getLocationEvents(): StateFlow<LocationState.LocationFailure?> = locationEvents
    private var locationJob: Job? = null

    fun startObservingLocation(scope: CoroutineScope) {
        // Cancelling the earlier job first keeps a single collector, so repeated starts do not
        // write each state twice.
        locationJob?.cancel()
        locationJob = scope.launch {
            // If the upstream flow throws, catch logs the error and collection ends, so no new
            // states arrive until startObservingLocation is called again.
            locationUpdatesService.observeLocationStatus()
                .onEach {
                    // Failures are additionally published as one-off events
                    if (it is LocationState.LocationFailure) {
                        locationEvents.emit(it)
                    }
                }
                .catch { e -> Timber.e(e) }
                .collect { state ->
                    (locationState.emit(state))
                }
        }
    }

    fun stopLocationUpdates() = locationUpdatesService.refreshLocation()

    fun cancelLocationObserver() {
        locationJob?.cancel()
    }
}
