package com.evsara.shared.repository.buddy

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.unused
import kotlinx.coroutines.runBlocking
import loyalty.LoyaltyApiImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The buddy list (job I1) and a buddy's profile (job I4), with the real buddy and profile tables. */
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
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val api = LoyaltyApiImpl(kit.services.provideLoyaltyApi(network))
        val requestDao = kit.databaseModule.provideBuddyRequestDao(kit.db)
        val payeeDao = kit.databaseModule.providePayeeDao(kit.db)
        repository = BuddyRepositoryImplementation(
            api, buddyDao, BuddiesResource(kit.cache(), api, buddyDao), requestDao,
            PayeesResource(kit.facilityCache(), api, payeeDao), payeeDao, BuddyRequestsResource(kit.cache(), api, requestDao),
            profileDao, unused(), kit.cache(), kit.sharedSession, kit.analytics, kit.dates, kit.json, kit.dispatchers,
        )
    }

    @After
    fun tearDown() {
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun theBuddiesAreListedAndStoredAndAProfileOpens() = runBlocking {
        val buddies = repository.getBuddies(fetch = true, reloadRemote = true).orEmpty()

        assertEquals(listOf("Alex"), buddies.map { it.firstName })
        assertEquals(listOf("Alex"), buddyDao.getAll().map { it.firstName })
        val profile = repository.getBuddyByGuid(buddies.single().guid, fetch = true)

        assertEquals("Alex", profile?.customer?.firstName)
        assertEquals("Alex", profileDao.getProfileByGuid(buddies.single().guid)?.firstName)
    }

    @Test
    fun anUnknownProfileIsNotStored() = runBlocking {
        val error = runCatching { repository.getBuddyByGuid("no-such-customer", fetch = true) }.exceptionOrNull()

        assertTrue(error is ApiException)
        assertNull(profileDao.getProfileByGuid("no-such-customer"))
    }
}
