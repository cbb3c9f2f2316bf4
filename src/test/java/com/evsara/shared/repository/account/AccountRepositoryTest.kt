/*
 * Runs AccountRepository against a local BackendServer and the real customer table. setUp signs
 * in, builds the repository and fetches the customer, so a stored row exists before each test. One
 * test changes the username and expects both the stored row and a fresh fetch to carry it. The
 * other expects a username the backend refuses to raise ApiException and leave the stored username
 * as fetched.
 */
package com.evsara.shared.repository.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile tab's customer and a new username, with the real customer table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    /**
     * Port 0 lets the system pick a free port. signIn passes the resulting baseUrl on.
     */
    private val backend = BackendServer(port = 0).start()
    private val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
    private lateinit var repository: AccountRepository

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        repository = kit.account(network)
        // This fetch stores the customer row that both tests read back from customerDao.
        repository.getCustomerInfo(shouldFetch = true)
        // Makes the runBlocking block yield Unit, so setUp compiles to the void method JUnit
        // requires.
        Unit
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun theCustomerIsStoredAndANewUsernameWithIt() = runBlocking {
        assertEquals("Dana", customerDao.getCustomer()?.firstName)

        repository.updateUsername("dana_golf")

        assertEquals("dana_golf", customerDao.getCustomer()?.username)
        assertEquals("dana_golf", repository.getCustomerInfo(shouldFetch = true).username)
    }

    @Test
    fun aTakenUsernameIsRefusedAndNotStored() = runBlocking {
        val error = runCatching { repository.updateUsername("alex") }.exceptionOrNull()

        assertTrue(error is ApiException)
        // The stored username is still the one from setUp's fetch.
        assertEquals("dana", customerDao.getCustomer()?.username)
    }
}
