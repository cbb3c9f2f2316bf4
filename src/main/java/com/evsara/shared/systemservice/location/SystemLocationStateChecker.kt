/*
 * Reports whether device location is enabled by getting the LocationManager from the application
 * context and asking LocationManagerCompat, which covers differences across Android versions.
 */
package com.evsara.shared.systemservice.location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class SystemLocationStateChecker @Inject constructor(
	@ApplicationContext private val context: Context
) : LocationStateChecker {

	override fun isLocationEnabled(): Boolean {
		val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

		return LocationManagerCompat.isLocationEnabled(locationManager)
	}
}
