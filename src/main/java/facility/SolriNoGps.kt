/*
 * Ties an id, name and color to one set of location coordinates.
 */
package facility

import analytics.model.LocationCoordinates

data class SolriNoGps(val id: Int, val name: String, val color: String, val coordinates: LocationCoordinates)
