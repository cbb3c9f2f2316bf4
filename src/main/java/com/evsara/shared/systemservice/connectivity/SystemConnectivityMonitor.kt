/*
 * Turns the system connectivity callbacks into boolean flows about the default network. Each flow
 * emits the current check first, then registers a default-network callback and emits on every
 * capability change, with false on loss. Repeats are dropped, and the callback is unregistered
 * when collection stops. hasInternetAccess is the same check done once, without listening.
 */
package com.evsara.shared.systemservice.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reads the system's default network: connectivity is its internet capability, internet access
 * the system's own validation of it.
 */
internal class SystemConnectivityMonitor @Inject constructor(
	@ApplicationContext private val context: Context
) : ConnectivityMonitor {

	private val connectivityManager: ConnectivityManager
		get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

	override fun observeConnectivity(): Flow<Boolean> =
		observe(NetworkCapabilities.NET_CAPABILITY_INTERNET)

	override fun observeInternetAccess(): Flow<Boolean> =
		observe(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

	override suspend fun hasInternetAccess(): Boolean =
		hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

	private fun hasCapability(capability: Int): Boolean = connectivityManager.run {
		// No active network, or no capabilities for it, gives null, which == true turns into
		// false.
		getNetworkCapabilities(activeNetwork)?.hasCapability(capability) == true
	}

	// The current state first, then one value per change of the default network.
	private fun observe(capability: Int): Flow<Boolean> = callbackFlow {
		val callback = object : ConnectivityManager.NetworkCallback() {
			override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
				trySend(capabilities.hasCapability(capability))
			}

			override fun onLost(network: Network) {
				trySend(false)
			}
		}
		// Sent before registering, so a collector gets a value even if no callback ever fires.
		trySend(hasCapability(capability))
		connectivityManager.registerDefaultNetworkCallback(callback)
		// Suspends until the collector cancels; callbackFlow requires awaitClose, and this is
		// where the callback is released.
		awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
	}.distinctUntilChanged()
}
