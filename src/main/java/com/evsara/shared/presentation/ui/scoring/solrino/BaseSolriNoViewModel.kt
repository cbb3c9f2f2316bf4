/*
 * Keeps a driving range screen state that follows both the chosen range and the player's location.
 * The init block starts location updates and combines the range flow with the location state,
 * rebuilding every target's distance and the signal strength on each change of either.
 * loadDrivingRanges fills the range flow once the subclass's list holds the id from getRangeId.
 * Until then the state has no items but still tracks signal strength.
 */
package com.evsara.shared.presentation.ui.scoring.solrino

import analytics.model.LocationCoordinates
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
import com.evsara.shared.presentation.ui.common.utils.parseHexColor
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.scoring.round.defaultUnit
import com.evsara.shared.presentation.usecase.gps.ComputeGpsDistanceUseCase
import com.evsara.shared.presentation.usecase.scoring.GetLocationQualityUseCase
import facility.SolriNo
import geo.LocationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import solrino.SolriNoViewData
import solrino.SolriNoViewState

/**
 * Driving range screen: the distance from the player to each GPS target of the range
 * [getRangeId] names, with the GPS signal strength.
 */
abstract class BaseSolriNoViewModel(
    private val locationDataProvider: LocationDataProvider,
    private val getLocationQualityUseCase: GetLocationQualityUseCase,
    private val computeGpsDistanceUseCase: ComputeGpsDistanceUseCase,
) : BaseSharedViewModel() {

    /**
     * Null until a load finds the range; a null range yields an empty target list.
     */
    private val solriNo = MutableStateFlow<SolriNo?>(null)

    /**
     * Starts as the default SolriNoViewState until the combine below emits.
     */
    private val mutableSolriNoState = MutableStateFlow(SolriNoViewState())

    val solriNoState: StateFlow<SolriNoViewState> get() = mutableSolriNoState

    init {
        // Location updates are tied to viewModelScope, so they stop when the view model is
        // cleared.
        locationDataProvider.startObservingLocation(viewModelScope)
        launchSafely {
            // combine waits for a first value from both flows, then recomputes all targets on
            // every location update, even when the range has not changed.
            combine(solriNo, locationDataProvider.getLocationState()) { range, location ->
                SolriNoViewState(
                    items = range?.gps.orEmpty().map { target ->
                        SolriNoViewData(
                            unit = defaultUnit.shortDisplayName,
                            distance = (location as? LocationState.LocationSuccess)?.let {
                                // A distance is computed only for a LocationSuccess, from its
                                // latitude and longitude to the target, in defaultUnit, the same
                                // unit shown beside it. Any other location state shows "--".
                                computeGpsDistanceUseCase.computeDistance(
                                    LocationCoordinates(it.location.latitude, it.location.longitude),
                                    target.coordinates,
                                    defaultUnit
                                ).toString()
                            } ?: "--",
                            name = target.name,
                            colorHex = parseHexColor(target.color),
                            coordinates = target.coordinates,
                        )
                    },
                    signalStrength = getLocationQualityUseCase.getLocationQuality(location),
                )
            }.collect { mutableSolriNoState.emit(it) }
        }
    }

    /**
     * Loads the ranges, cached or fetched, and shows the one [getRangeId] names; a range that
     * differs from the one shown is published once.
     */
    protected fun loadDrivingRanges(fetch: Boolean) {
        // Range and id lookups run inside launchSafely, so each call starts its own coroutine.
        launchSafely {
            // A list without the wanted id leaves the shown range and state untouched.
            val range = getDrivingRanges(fetch).firstOrNull { it.id == getRangeId() } ?: return@launchSafely
            // Comparing by equality skips an identical range, so loading the cache and then
            // fetching does not publish the same range twice.
            if (solriNo.value != range) {
                solriNo.emit(range)
                publishSolriNo(range)
            }
        }
    }

    /**
     * fetch chooses between fetching the ranges and using stored ones, as the subclass implements
     * it.
     */
    protected abstract suspend fun getDrivingRanges(fetch: Boolean): List<SolriNo>

    /**
     * The id of the range to show, matched against each loaded SolriNo's id.
     */
    protected abstract fun getRangeId(): Int

    /**
     * Called after the range flow is updated, only when the range changed.
     */
    protected abstract fun publishSolriNo(solriNo: SolriNo)
}
