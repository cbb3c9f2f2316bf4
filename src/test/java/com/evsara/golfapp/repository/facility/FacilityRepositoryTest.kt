/*
 * Checks that a fetch through the facility repository pulls the facility from a local backend,
 * writes it to the test kit's facility DAO and hands it to the config provider, and that a failed
 * request does none of this. Each test starts its own server and then calls repository() with that
 * server's address. The config provider is a proxy that records every Facility passed to it in
 * pushed. tearDown clears the base URL property and closes the kit, so no test sees another test's
 * address.
 */
package com.evsara.golfapp.repository.facility

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.proxy
import facility.Facility
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Loading the facility at start into the real FacilityDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacilityRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val facilityDao = kit.facilityDao
    private val pushed = mutableListOf<Facility>()

    private fun repository(baseUrl: String): FacilityRepository {
        // The property is set before kit.network() is built, and repository() runs only once the
        // server has started, because the address is not known until then.
        System.setProperty("evsara.baseUrl", baseUrl)
        val network = kit.network()
        val resource = FacilityResource(kit.services.provideFacilityApi(network), kit.cache(), facilityDao, kit.json)
        // Every call on this proxy, whatever the method, stores args[0] as a Facility and returns
        // null, so pushed lists each facility that was handed over.
        val configProvider: FacilityConfigProvider = proxy { _, args -> pushed.add(args!![0] as Facility); null }
        return FacilityRepositoryImplementation(
            kit.services.provideWeatherApi(network), resource, facilityDao, kit.cache(), configProvider, kit.json,
            kit.dispatchers,
        )
    }

    @After
    fun tearDown() {
        System.clearProperty("evsara.baseUrl")
        kit.close()
    }

    @Test
    fun theFacilityIsFetchedStoredAndPushedToTheConfig() = runBlocking {
        // Port 0 takes any free port, and baseUrl then carries the port that was chosen.
        val backend = BackendServer(port = 0).start()
        try {
            val facility = repository(backend.baseUrl).getFacilityInfo(shouldFetch = true)

            assertEquals("Fairway Hills Golf Club", facility.name)
            assertEquals(listOf("North", "South"), facility.courses.map { it.name })
            assertEquals("Fairway Hills Golf Club", facilityDao.getFacility()?.name)
            // pushed must hold exactly the returned facility, so one fetch pushes it once.
            assertEquals(listOf(facility), pushed)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aServerErrorStoresNothing() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        try {
            // runCatching keeps the failure as a value so the checks below still run; the 500
            // reply must come back as an ApiException.
            val error = runCatching { repository(server.url("/").toString()).getFacilityInfo(shouldFetch = true) }

            assertTrue(error.exceptionOrNull() is ApiException)
            // After the failed fetch the DAO still has no facility and the provider was never
            // called.
            assertNull(facilityDao.getFacility())
            assertTrue(pushed.isEmpty())
        } finally {
            server.shutdown()
        }
    }
}
