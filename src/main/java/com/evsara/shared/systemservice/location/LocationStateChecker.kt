package com.evsara.shared.systemservice.location

/**
 * Reports the device-wide location setting, not whether this app holds permission.
 */
interface LocationStateChecker {
	/**
	 * Checks if location services are enabled on the device
	 * @return true if location is enabled, false otherwise
	 */
	fun isLocationEnabled(): Boolean
}
