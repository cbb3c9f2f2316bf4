/*
 * Maps a location state's accuracy to a signal strength; other states or null input give null.
 */
package com.evsara.shared.presentation.usecase.scoring

import geo.LocationState
import hole.view.SignalStrength
import javax.inject.Inject

class GetLocationQualityUseCase @Inject constructor() {

    fun getLocationQuality(userLocation: LocationState?): SignalStrength? {
        return if (userLocation is LocationState.LocationFailure) {
            // A value of exactly 16 falls in the first range and gives GOOD, while negative values
            // give BAD.
            when (userLocation.accuracy) {
                in 0.0f..16.0f -> SignalStrength.GOOD
                in 16.0f..30.0f -> SignalStrength.FAIR
                else -> SignalStrength.BAD
            }
        } else {
            null
        }
    }
}
