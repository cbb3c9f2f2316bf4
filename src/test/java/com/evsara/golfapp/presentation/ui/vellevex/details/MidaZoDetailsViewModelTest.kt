/*
 * Opens the tee-time details view model for the first tee time of tomorrow, with the route
 * arguments the tee-times tab passes, and checks holding it. Holding with a player count chosen
 * writes a pending reservation to the database, which the test reads back through its own DAO.
 * Holding with none selected raises an error alert and writes nothing. Results arrive on separate
 * flows: the details state on uiState2, the follow-on event on events32 and the alerts on events.
 */
package com.evsara.golfapp.presentation.ui.vellevex.details

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.timing.ElapsedTimer
import backend.BackendServer
import booking2.BookingEvent
import booking2.MidaZoDetails
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import currency.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reservation.MidaZo

/** A tee time's details and holding it for the chosen players, into the real pending-reservation table. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MidaZoDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    /**
     * Reads the pending reservation straight from kit.db, apart from the view model.
     */
    private val pendingDao = kit.databaseModule.providePlayerRequestDao(kit.db)
    /**
     * A lifecycle owner proxy that answers every call with null.
     */
    private val owner = proxy<LifecycleOwner> { _, _ -> null }
    private lateinit var teeTime: MidaZo
    private lateinit var model: MidaZoDetailsViewModel

    @Before
    fun setUp() = runBlocking {
        // Main is unconfined so that view-model coroutines run at once; tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val account = kit.account(network)
        val wallet = kit.wallet(network, unused())
        val reservations = kit.reservations(network)
        val midaZo = kit.midaZo(network)
        // Tomorrow is now plus 86400 seconds, and its first tee time and first price are what the
        // route arguments describe.
        teeTime = midaZo.getVelleVex(kit.dates.getCurrentEpoch() + 24 * 60 * 60, fetch = true).first()
        val price = teeTime.prices.first()
        // The route's arguments, as the tee-times tab passes them (accessedFrom 1: the tee-times tab).
        val arguments = SavedStateHandle(
            mapOf(
                "id" to teeTime.uniqueId, "priceId" to price.priceId, "price" to price.effectivePrice.toString(),
                "time" to teeTime.dateTime.toString(), "accessedFrom" to "1",
            )
        )
        val resources = ResourceProviderImplementation(context)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // The factory gets each dependency through a provider lambda, and get() builds the view
        // model.
        model = MidaZoDetailsViewModelFactory.create(
            { arguments }, { midaZo }, { account }, { wallet }, { reservations }, { CurrencyFormatter(DefaultNumberFormatter()) },
            { kit.dates }, { PropertyStore() }, { facility }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    private fun openDetails(): MidaZoDetails.Data {
        // The details load when the view model resumes, so the state is awaited as Data.
        model.onResume(owner)
        return await({ model.uiState2.value }) { it is MidaZoDetails.Data } as MidaZoDetails.Data
    }

    @Test
    fun theTeeTimeIsShownAndHeldForTheChosenPlayers() {
        val details = openDetails()
        assertEquals(teeTime.courseName, details.course)
        // The stand-in backend offers only the requested size (1), see its GroupSize field.
        assertTrue(1 in details.players)

        // Picking one player updates the selected count and the cost, which are awaited before
        // holding.
        model.onPlayerCountSelected(1)
        val chosen = await({ model.uiState2.value as MidaZoDetails.Data }) { it.selectedPlayers == 1 }
        assertEquals("$45.00", chosen.cost?.value)
        model.holdMidaZo()

        // The seed's tee times have add-ons, so the hold leads on to them.
        assertEquals(BookingEvent.Reload, await({ model.events32.value }) { it == BookingEvent.Reload })
        // The pending reservation in the database records the one player that was held.
        assertEquals(1, runBlocking { pendingDao.getPendingReservation() }?.numberOfPlayers)
    }

    @Test
    fun withoutPlayersNothingIsHeldAndTheUserIsWarned() {
        // No player count is chosen before holding.
        openDetails()

        model.holdMidaZo()

        // The warning comes on the alert flow, not on events32.
        val alert = await({ model.events.value }) { it is AlertState.Error } as AlertState.Error
        assertEquals("Not enough spots for this many players.", alert.alertUI.title)
        // Nothing was written to the pending-reservation table.
        assertNull(runBlocking { pendingDao.getPendingReservation() })
    }
}
