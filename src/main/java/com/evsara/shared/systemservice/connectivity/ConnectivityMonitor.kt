/*
 * Declares connectivity checks: two streams of Boolean state and one suspending internet check.
 */
package com.evsara.shared.systemservice.connectivity

import kotlinx.coroutines.flow.Flow

interface ConnectivityMonitor {

	fun observeConnectivity(): Flow<Boolean>

	fun observeInternetAccess(): Flow<Boolean>

	suspend fun hasInternetAccess(): Boolean
}
