package com.evsara.golfapp.presentation.ui.vellevex.promocodes

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.vellevex.holdFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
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

/** A promo code on a held tee time (part of checkout): a valid code is applied, an unknown one is refused. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationPromoCodesViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var reservations: ReservationRepository
    private lateinit var model: ReservationPromoCodesViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // A refused code is reported to Crashlytics before it is shown.
        kit.firebase()
        val network = kit.signIn(backend)
        reservations = kit.reservations(network)
        val midaZo = kit.midaZo(network)
        midaZo.reserveMidaZo(midaZo.getVelleVex(kit.dates.getCurrentEpoch() + 24 * 60 * 60, fetch = true).first().holdFor(players = 1))
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = ReservationPromoCodesViewModelFactory.create(
            { reservations }, { PropertyStore() }, { ResourceProviderImplementation(context) }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aValidCodeIsAppliedToTheReservation() {
        model.applyPromoCode("spring10")

        assertEquals(AlertState.Success(), await({ model.events.value }) { it is AlertState.Success })
        val cart = runBlocking { reservations.observeCart().first() }
        assertEquals(listOf("SPRING10"), cart.appliedCodes.map { it.code.uppercase() })
    }

    @Test
    fun anUnknownCodeIsRefusedAndNothingIsApplied() {
        model.applyPromoCode("NOPE")

        assertTrue(await({ model.events.value }) { it is AlertState.Error } is AlertState.Error)
        assertTrue(runBlocking { reservations.observeCart().first() }.appliedCodes.isEmpty())
    }
}
