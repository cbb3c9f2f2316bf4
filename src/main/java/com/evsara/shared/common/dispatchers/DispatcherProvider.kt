package com.evsara.shared.common.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher Provider allows us to mock Dispatchers in Tests
 */
interface DispatcherProvider {
    /**
     * Dispatcher for UI-bound work.
     */
    val main: CoroutineDispatcher
    /**
     * Dispatcher for blocking I/O work.
     */
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
