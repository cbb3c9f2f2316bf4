package com.evsara.shared.systemservice.connectivity

/**
 * Configuration constants for *getting internet access from the app*.
 */
internal class ConnectivityProbeConfig {
	private companion object {
		/**
		 * The probe expects an empty 204 reply; any other response counts as no access.
		 */
		const val probeUrl: String = "https://clients3.google.com/generate_204"
		const val connectTimeoutMillis: Int = 5000
		const val readTimeoutMillis: Int = 5000
		/**
		 * Zero means a single attempt, with no retries after a failure.
		 */
		const val probeRetryCount: Int = 0
		const val probePort: Int = 443
	}
}
