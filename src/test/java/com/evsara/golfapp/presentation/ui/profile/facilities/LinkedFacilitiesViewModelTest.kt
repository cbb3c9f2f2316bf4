package com.evsara.golfapp.presentation.ui.profile.facilities

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import checklist.Checklist
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The facilities the customer is linked to, against the backend replacement.
 *
 * The view model runs on the main looper as in the app, not on a test Main: an unconfined Main would go on with
 * the address list on the network's thread and read the resource provider before the factory injects it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkedFacilitiesViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()

    @Before
    fun setUp() = runBlocking<Unit> {
        kit.firebase()
        kit.signIn(backend)
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun theFacilityIsListedWithTheDateOfTheLink() {
        val model = kit.app.viewModel(LinkedFacilitiesViewModel::class.java)

        val section = await({ model.facilitiesState.value }) { it is Checklist.Section } as Checklist.Section

        val facility = section.items.single()
        assertEquals(synchronized(backend.db) { backend.db.facility["Name"] }, facility.title)
        assertEquals("Linked since Mar 01, 24", facility.description)
    }
}
