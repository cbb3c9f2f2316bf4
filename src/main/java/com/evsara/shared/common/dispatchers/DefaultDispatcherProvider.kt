/*
 * Supplies the kotlinx Main, IO and Default dispatchers through the DispatcherProvider interface,
 * so callers never reference Dispatchers directly.
 */
package com.evsara.shared.common.dispatchers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatcher Provider allows us to mock Dispatchers in Tests
 */
class DefaultDispatcherProvider @Inject constructor() : DispatcherProvider {
    override val main: CoroutineDispatcher
        get() = Dispatchers.Main
    override val io: CoroutineDispatcher
        get() = Dispatchers.IO
    override val default: CoroutineDispatcher
        get() = Dispatchers.Default
}
