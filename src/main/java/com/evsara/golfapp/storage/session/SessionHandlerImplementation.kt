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
    override suspend fun clearSession() {
        sessionDataStore.clear()
        sharedSessionDataStore.clearAll()
    }

    /**
     * Emits the customer id, not a message text.
     */
    override fun messageFlow(): Flow<String?> = sessionDataStore.observeCustomerId()

    /**
     * Emits the auth token, so collectors see token changes through this flow.
     */
    override fun errorFlow(): Flow<String?> = sessionDataStore.observeAuthToken()

    override fun stateFlow(): Flow<String?> = sessionDataStore.observeDeviceId()

}
