/*
 * Copies the system ConnectivityMonitor's reports into one state flow, which isConnected reads and
 * observeConnectivity exposes. bind starts the copying in the caller's scope and stop cancels it,
 * which leaves the last reported value in place.
 */
package com.evsara.shared.presentation.usecase.network

import com.evsara.shared.common.utils.ConnectionMonitor
import com.evsara.shared.systemservice.connectivity.ConnectivityMonitor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Keeps the last state the system monitor reported while bound to a scope; before the first
 * report a connection is assumed.
 */
@Singleton
class NetworkUseCase @Inject constructor(
    private val connectivityMonitor: ConnectivityMonitor
) : ConnectionMonitor {
    /**
     * New collectors get the current value at once, then only changes.
     */
    private val connected = MutableStateFlow(true)
    private var monitorJob: Job? = null

    override fun isConnected(): Boolean = connected.value

    override fun observeConnectivity(): Flow<Boolean> = connected

    override fun bind(scope: CoroutineScope) {
        // Cancelling the earlier job first keeps a second bind from leaving two collectors writing
        // to the same flow.
        monitorJob?.cancel()
        monitorJob = connectivityMonitor.observeConnectivity()
            .onEach { connected.value = it }
            .launchIn(scope)
    }

    override fun stop() {
        monitorJob?.cancel()
    }
}
