package com.evsara.shared.systemservice.location

import geo.LocationData
import geo.LocationState
import kotlinx.coroutines.flow.Flow

/**
 * Implementations may return null before any location is known.
 */
interface LocationProvider {
	/**
	 * Get last saved location
	 * */
	fun getLastLocation(): LocationData?

	/**
	 * Re-requests/refreshes the location
	 * */
	fun refreshLocation()

	/**
	 * Observes the location status
	 * */
	fun observeLocationStatus(): Flow<LocationState?>
}
