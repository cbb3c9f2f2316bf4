package com.evsara.shared.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Interface for monitoring connection state
 */
interface ConnectionMonitor {
    /**
     * Check if currently connected
     */
    fun isConnected(): Boolean
    
    /**
     * Observe connectivity changes as a flow
     */
    fun observeConnectivity(): Flow<Boolean>
    
    /**
     * Bind the monitor to a coroutine scope
     */
    fun bind(scope: CoroutineScope)
    
    /**
     * Stop monitoring connectivity
     */
    fun stop()
}
