/*
 * Runs BuddyRepository against a local BackendServer and the real buddy and customer profile
 * tables. The first test fetches the buddy list remotely, checks it against the stored rows, and
 * opens the single buddy's profile, which is then stored too. The second asks for a profile the
 * backend does not know, expects ApiException, and checks that no row was written for that guid.
 * rewards stays unused(), so any reward call would fail the test.
 */
package com.evsara.shared.repository.buddy

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The buddy list and a buddy's profile, with the real buddy and profile tables. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuddyRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val backend = BackendServer(port = 0).start()
    private val buddyDao = kit.databaseModule.provideBuddyDao(kit.db)
    private val profileDao = kit.databaseModule.provideCustomerProfileDao(kit.db)
    private lateinit var repository: BuddyRepository

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        // The last statement is an assignment, so the block yields Unit, as JUnit requires.
        repository = kit.buddies(network)
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun theBuddiesAreListedAndStoredAndAProfileOpens() = runBlocking {
        // Both flags are true, so the list comes from the backend. orEmpty turns a null result
        // into an empty list.
        val buddies = repository.getBuddies(fetch = true, reloadRemote = true).orEmpty()

        // The returned list and the stored rows must both hold exactly the one expected buddy.
        assertEquals(listOf("Alex"), buddies.map { it.firstName })
        assertEquals(listOf("Alex"), buddyDao.getAll().map { it.firstName })
        // single() throws unless exactly one buddy came back, and its guid keys both the fetch and
        // the table lookup.
        val profile = repository.getCustomerProfile(buddies.single().guid, fetch = true)

        assertEquals("Alex", profile?.customer?.firstName)
        assertEquals("Alex", profileDao.getProfileByGuid(buddies.single().guid)?.firstName)
    }

    @Test
    fun anUnknownProfileIsNotStored() = runBlocking {
        val error = runCatching { repository.getCustomerProfile("no-such-customer", fetch = true) }.exceptionOrNull()

        assertTrue(error is ApiException)
        // The failed fetch stores nothing under the unknown guid.
        assertNull(profileDao.getProfileByGuid("no-such-customer"))
    }
}
