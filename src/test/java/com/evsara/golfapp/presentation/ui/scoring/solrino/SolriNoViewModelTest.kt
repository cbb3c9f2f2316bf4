/*
 * Checks the distances that the SolriNo view model shows for a driving range. Setup points the
 * network at the local backend through a system property, builds the facilities repository, and
 * gives the model a location provider that emits one fixed position plus saved-state id "5". The
 * model loads the range's targets and measures each one from that position. The test waits for two
 * items, then checks their names, yard distances, units and first color, and that one load event
 * was tracked.
 */
package com.evsara.golfapp.presentation.ui.scoring.solrino

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.gps.ComputeGpsDistanceUseCase
import com.evsara.shared.presentation.usecase.scoring.GetLocationQualityUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import com.evsara.shared.systemservice.location.LocationProvider
import geo.LocationData
import geo.LocationState
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Driving range: the distance from the player to each target of the range, in yards.
 *
 * The view model runs on the main looper as in the app, not on a test Main: an unconfined Main would go on with
 * the range on the network's thread and track it before the factory injects the analytics tracker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolriNoViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    /**
     * Port 0 gives each test instance its own free port.
     */
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: SolriNoViewModel

    @Before
    fun setUp() {
        // Set before kit.network() is built; no sign-in happens here.
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        val facilities = kit.facilities(network)
        // The device stands at the range tee, 41.88 N 87.63 W.
        val device: LocationProvider = proxy { name, _ ->
            if (name == "observeLocationStatus") flowOf(LocationState.LocationSuccess(LocationData(41.88, -87.63, 5f))) else null
        }
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // The factory takes one provider per dependency in constructor order; get() builds and
        // injects the model.
        model = SolriNoViewModelFactory.create(
            { facilities }, { LocationDataProvider(device) }, { GetLocationQualityUseCase() }, { ComputeGpsDistanceUseCase() },
            { SavedStateHandle(mapOf("id" to "5")) }, { ResourceProviderImplementation(context) }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun theRangeTargetsShowTheirDistanceFromThePlayer() {
        // Waits until both targets of the range are listed.
        val state = await({ model.solriNoState.value }) { it.items.size == 2 }

        assertEquals(listOf("Red flag", "Blue flag"), state.items.map { it.name })
        // 0.0009 and 0.0018 degrees of latitude north: about 100 m and 200 m.
        assertEquals(listOf("109", "219"), state.items.map { it.distance })
        assertEquals(listOf("Yds", "Yds"), state.items.map { it.unit })
        // colorHex holds the color as a Long; this is the first target's value.
        assertEquals(0xFFD32F2F, state.items.first().colorHex)
        // Exactly one load event must be tracked once the targets are shown.
        assertEquals(1, await({ kit.tracked.filterIsInstance<AnalyticsEvent.GpsScoring.SolriNoLoaded>() }) { it.size == 1 }.size)
    }
}
