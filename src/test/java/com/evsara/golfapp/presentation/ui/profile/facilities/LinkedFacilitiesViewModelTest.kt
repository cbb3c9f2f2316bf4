package com.evsara.golfapp.presentation.ui.profile.facilities

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryImpl
import app.customer.repository.CustomerRepositoryImpl
import app.timing.ElapsedTimer
import backend.BackendServer
import checklist.Checklist
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.await
import com.evsara.shared.repository.unused
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The facilities the customer is linked to (job H7), against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkedFacilitiesViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private lateinit var account: AccountRepositoryImplementation

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        val customerService = CustomerRepositoryImpl(kit.services.provideOnboardingApi(network))
        account = AccountRepositoryImplementation(
            customerService, AccountRepositoryImpl(kit.services.provideAccountApi(network)), customerDao,
            CustomerResource(customerService, kit.cache(), customerDao, kit.json), unused(), unused(), unused(), kit.host,
            kit.facilityCache(), kit.facilityCache(), kit.cache(), unused(), kit.dates, kit.json, kit.dispatchers,
        )
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun theFacilityIsListedWithTheDateOfTheLink() {
        val model = LinkedFacilitiesViewModelFactory.create(
            { account }, { kit.dates }, { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()

        val section = await({ model.facilitiesState.value }) { it is Checklist.Section } as Checklist.Section

        val facility = section.items.single()
        assertEquals(synchronized(backend.db) { backend.db.facility["Name"] }, facility.title)
        assertEquals("Linked since Mar 01, 24", facility.description)
    }
}
