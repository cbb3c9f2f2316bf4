/*
 * Checks the session DataStores built by their factories and read back through the session
 * handler. stateFlow carries the customer id, messageFlow the device token and errorFlow the
 * device id. logOut drops the token but keeps the device id. sync clears the device id and the
 * buddy invite in the shared store.
 */
package com.evsara.golfapp.storage

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evsara.golfapp.storage.session.SessionRepositoryFactory
import com.evsara.golfapp.storage.session.SessionStorageFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.evsara.shared.storage.session.SessionStorageFactory as SharedSessionStorageFactory

/**
 * The session DataStores, built through their checked-in factories, read back through the
 * session handler that the network layer and the account repository use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionDataStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun sessionIsStoredLoggedOutAndCleared() = runBlocking {
        val store = SessionStorageFactory.create { context }.get()
        val shared = SharedSessionStorageFactory.create { context }.get()
        // The handler receives providers of both the session store and the shared store.
        val handler = SessionRepositoryFactory.create({ store }, { shared }).get()
        // The DataStores live as long as the process, so other tests may have signed in before this one.
        handler.sync()
        assertNull(handler.messageFlow.first())

        store.setCustomerId("c-1")
        store.setDeviceToken("token-1")
        store.setDeviceId("device-1")
        shared.saveBuddyInvite("{}")
        // Each written value must show up in its own handler flow.
        assertEquals("c-1", handler.stateFlow.first())
        assertEquals("token-1", handler.messageFlow.first())
        assertEquals("device-1", handler.errorFlow.first())

        // logOut must clear only the token; the device id below survives it.
        store.logOut()
        assertNull(handler.messageFlow.first())
        assertEquals("device-1", handler.errorFlow.first())

        // Unlike logOut, sync also clears the device id and the shared store's buddy invite.
        handler.sync()
        assertNull(handler.errorFlow.first())
        assertNull(shared.observeBuddyInvite().first())
    }
}
