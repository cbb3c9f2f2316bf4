/*
 * Supplies the shared base view model with driving ranges from the facility repository and a range
 * id read from saved navigation state. It also reports a loaded range to analytics as one event
 * listing its GPS points. The range id is set before the init block runs. Two loads follow, first
 * with fetch false and then with fetch true.
 */
package com.evsara.golfapp.presentation.ui.scoring.solrino

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsProperties
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.scoring.solrino.BaseSolriNoViewModel
import com.evsara.shared.presentation.usecase.gps.ComputeGpsDistanceUseCase
import com.evsara.shared.presentation.usecase.scoring.GetLocationQualityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import facility.SolriNo
import javax.inject.Inject
import app.analytics.AnalyticsEvent.GpsScoring.SolriNoLoaded
import app.analytics.EventProperty.HoleProperties

@HiltViewModel
class SolriNoViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    locationDataProvider: LocationDataProvider,
    getGpsSignalStrengthUseCase: GetLocationQualityUseCase,
    computeGPSDistanceUseCase: ComputeGpsDistanceUseCase,
    savedStateHandle: SavedStateHandle
) : BaseSolriNoViewModel(
    locationDataProvider,
    getGpsSignalStrengthUseCase,
    computeGPSDistanceUseCase
) {

    /**
     * This initializer runs before the init block below, so rangeId is already set when loading
     * starts. toInt throws if the saved "id" string is not a whole number.
     */
    private val rangeId: Int = savedStateHandle.requireSavedValue<String>("id").toInt()

    init {
        // The flag is passed through getDrivingRanges to getFacilityInfo as its fetch argument.
        // The false call is always issued before the true one.
        loadDrivingRanges(false)
        loadDrivingRanges(true)
    }

    override suspend fun getDrivingRanges(fetch: Boolean): List<SolriNo> {
        return facilityRepository.getFacilityInfo(fetch).drivingRanges
    }

    override fun getRangeId(): Int {
        return rangeId
    }

    override fun publishSolriNo(solriNo: SolriNo) {
        // The item count is added first, then four properties per point. For example, three points
        // give 1 + 3 × 4 = 13 properties, indexed 1 to 3.
        val properties = AnalyticsProperties().putProperty(HoleProperties.ItemCount(solriNo.gpsPoints.size))
        solriNo.gpsPoints.forEachIndexed { i, feature ->
            // Item properties are numbered starting at 1
            val index = i + 1
            properties.putProperty(HoleProperties.ItemName(feature.pointName, index))
            properties.putProperty(HoleProperties.ItemLat(feature.geoCoordinates.latitude, index))
            properties.putProperty(HoleProperties.ItemLong(feature.geoCoordinates.longitude, index))
            properties.putProperty(HoleProperties.ItemColor(feature.colorHex, index))
        }
        // Each call sends exactly one SolriNoLoaded event, whatever the number of points.
        trackEvent(SolriNoLoaded(properties))
    }
}
