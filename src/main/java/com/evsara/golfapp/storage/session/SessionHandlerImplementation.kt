package com.evsara.golfapp.storage.session

import com.evsara.shared.common.utils.DataSyncController
import com.evsara.shared.storage.session.SessionStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Maps DataSyncController's flows onto session values rather than separate message, error and
 * state sources.
 */
class SessionHandlerImplementation @Inject constructor(
    private val sessionDataStore: SessionDataStore,
    private val sharedSessionDataStore: SessionStore
) : DataSyncController {

    /**
     * Only drops the push token; the rest of the session survives.
     */
    override suspend fun reset() {
        sessionDataStore.clearPushToken()
    }

    // Clears the app's own session first, then the shared one
    override suspend fun sync() {
        sessionDataStore.clear()
        sharedSessionDataStore.clearAll()
    }

    /**
     * Emits the auth token, not a message text; non-null while signed in.
     */
    override val messageFlow: Flow<String?> get() = sessionDataStore.observeAuthToken()

    /**
     * Emits the device id.
     */
    override val errorFlow: Flow<String?> get() = sessionDataStore.observeDeviceId()

    override val stateFlow: Flow<String?> get() = sessionDataStore.observeCustomerId()

}
