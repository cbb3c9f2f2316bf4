package com.evsara.shared.systemservice.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import geo.LocationData
import geo.LocationState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Usage:
 * 1. Ask user permission foreground + background
 * 2. call getLocationUpdates() from ViewModel or Bases service
 * 3. Call stopUpdates() in onDestroy
 */
@Suppress("DEPRECATION")
internal class LocationTracker @Inject constructor(
	@ApplicationContext private val context: Context
) : LocationProvider {
	/**
	 * SupervisorJob keeps one failed emission from cancelling the scope for later ones.
	 */
	private val scope = CoroutineScope(SupervisorJob())
	/**
	 * Starts as null, so collectors see null until the first fix arrives.
	 */
	private val locationFlow = MutableStateFlow<LocationData?>(null)

	// Lazy so we don't initialize LocationServices until first use
	private val fusedClient: FusedLocationProviderClient by lazy {
		LocationServices.getFusedLocationProviderClient(context)
	}

	/**
	 * One-second interval with high accuracy, which costs more battery than a balanced priority.
	 */
	private val locationRequest: LocationRequest by lazy {
		LocationRequest.Builder(
			/* priority = */ Priority.PRIORITY_HIGH_ACCURACY,
			/* intervalMillis = */ TimeUnit.SECONDS.toMillis(1L)
		).build()
	}

	// Keep a single callback instance to avoid double registration
	private val locationCallback by lazy {
		// The same lazy instance is used to register and unregister, so stopUpdates removes
		// exactly this registration.
		object : LocationCallback() {
			override fun onLocationResult(result: LocationResult) {
				super.onLocationResult(result)
				// Results without a last location are skipped and leave the previous value in
				// place.
				result.lastLocation?.let { location ->
					emitLocation(location)
				} ?: Unit
			}
		}
	}

	/**
	 * Never set to true, so every call to getLocationUpdates requests updates again.
	 */
	private var started = false

	/**
	 * Get Location updates, Starts tracking if it hasn't been called
	 */
	fun getLocationUpdates(): StateFlow<LocationData?> {
		if (!started) refreshLocation()
		return locationFlow
	}

	/**
	 * Registers the callback for location updates on the main looper
	 */
	@SuppressLint("MissingPermission")
	override fun refreshLocation() {
		// Permission is not checked here; callers must hold location permission first. Callbacks
		// run on the main thread.
		fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
	}

	override fun getLastLocation(): LocationData? = locationFlow.value

	override fun observeLocationStatus(): Flow<LocationState?> =
		getLocationUpdates().map { it?.let(LocationState::LocationSuccess) }

	private fun emitLocation(location: Location) {
		scope.launch {
			locationFlow.emit(
				LocationData(
					latitude = location.latitude,
					longitude = location.longitude,
					accuracy = location.accuracy
				)
			)
		}
	}

	/**
	 * Unregisters the callback but leaves the scope and the last emitted value as they are.
	 */
	fun stopUpdates() {
		fusedClient.removeLocationUpdates(locationCallback)
	}
}
