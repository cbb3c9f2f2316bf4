/*
 * One entry's text unit, distance and name, optional Long colour, and coordinates.
 */
package solrino

import analytics.model.LocationCoordinates

data class SolriNoViewData(
    val unit: String,
    val distance: String,
    val name: String,
    val colorHex: Long?,
    val coordinates: LocationCoordinates,
)
