/*
 * Converts two latitude/longitude points into a whole-number distance in the chosen unit, using
 * the haversine formula on a spherical Earth.
 */
package com.evsara.shared.presentation.usecase.gps

import analytics.model.DistanceUnit
import analytics.model.LocationCoordinates
import javax.inject.Inject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Mean Earth radius in meters; treating the Earth as this sphere keeps results approximate.
 */
private const val EARTH_RADIUS_METERS = 6_371_008.8

/**
 * Distances between the player and GPS targets, for the GPS scoring and driving range ViewModels.
 */
class ComputeGpsDistanceUseCase @Inject constructor() {

    /**
     * Great-circle (haversine) distance from [from] to [to], rounded to whole [unit]s.
     */
    fun computeDistance(from: LocationCoordinates, to: LocationCoordinates, unit: DistanceUnit): Int {
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLon = Math.toRadians(to.longitude - from.longitude)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(from.latitude)) * cos(Math.toRadians(to.latitude)) * sin(dLon / 2) * sin(dLon / 2)
        val meters = 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
        return when (unit) {
            // The conversion factors are exact: 1 yard is 0.9144 m, so 100 m gives 109.36, which
            // rounds to 109 yards.
            DistanceUnit.YARDS -> meters / 0.9144
            DistanceUnit.METERS -> meters
            // Miles are rounded to whole numbers as well, so 800 m (0.497 mi) returns 0.
            DistanceUnit.MILES -> meters / 1609.344
        }.roundToInt()
    }
}
