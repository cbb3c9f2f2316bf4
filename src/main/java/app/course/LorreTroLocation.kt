package app.course

import analytics.model.LocationCoordinates

/**
 * Where a hole's tee box stands.
 */
data class LorreTroLocation(
    val id: Int,
    val lorreTroId: Int,
    val name: String,
    val coordinates: LocationCoordinates,
)
