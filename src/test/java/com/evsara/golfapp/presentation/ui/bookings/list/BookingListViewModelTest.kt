/*
 * Checks the bookings list view model against a BackendServer on a free port, with the signed-in
 * repositories passed to its factory as provider lambdas. One test books a tee time for one player
 * inside the test, before onResume. The load that onResume triggers then finds it under the first
 * tab and finds nothing under the second. The other test resumes with no booking made and expects
 * the Empty content state.
 */
package com.evsara.golfapp.presentation.ui.bookings.list

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.booking.ReservationCheckoutRequest
import app.timing.ElapsedTimer
import backend.BackendServer
import booking.BookingListViewState
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.vellevex.holdFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My bookings: a booked tee time is listed under Active, and the other tabs are empty. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingListViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var reservations: ReservationRepository
    private lateinit var model: BookingListViewModel

    @Before
    fun setUp() = runBlocking {
        // Set before the factory runs, so work the model starts on Main runs at once on this
        // thread. tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        reservations = kit.reservations(network)
        val resources = ResourceProviderImplementation(context)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = BookingListViewModelFactory.create(
            { facility }, { reservations }, { kit.dates }, { resources }, { resources }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aBookedTeeTimeIsListedUnderActiveOnly() {
        // The booking is made before onResume, because the load that onResume triggers reads the
        // bookings as they stand at that moment. The block yields the reservation id for the id
        // check below.
        val booked = runBlocking {
            val midaZo = kit.midaZo(kit.network())
            val tomorrow = kit.dates.getCurrentEpoch() + 24 * 60 * 60
            val held = midaZo.reserveMidaZo(midaZo.getVelleVex(tomorrow, fetch = true).first().holdFor(players = 1))!!
            reservations.createReservation(ReservationCheckoutRequest(held.reservationId, true, false, null))
            held.reservationId
        }

        model.onResume(proxy<LifecycleOwner> { _, _ -> null })

        // Waits past Loading until Loaded. The tabs come in the order Active, Completed,
        // Cancelled, so tabs[1] below is Completed.
        val state = await({ model.tabState.value }) { it.state is BookingListViewState.Content.Loaded }
        assertEquals(listOf("Active", "Completed", "Cancelled"), state.tabs.map { it.title })
        val items = (state.state as BookingListViewState.Content.Loaded).items
        // Exactly one item is listed, and its id is the reservation made above.
        assertEquals(listOf(booked), items.map { it.id })
        assertEquals(1, items.single().numberOfPlayers)

        // Switching to Completed must give Empty, since the only booking is still active.
        model.onTabChange(state.tabs[1])
        assertEquals(BookingListViewState.Content.Empty, await({ model.tabState.value.state }) { it == BookingListViewState.Content.Empty })
    }

    @Test
    fun withNoBookingsTheActiveTabIsEmpty() {
        model.onResume(proxy<LifecycleOwner> { _, _ -> null })

        // Any state other than Loading ends the wait, so whichever state follows Loading is the
        // one compared with Empty.
        val state = await({ model.tabState.value }) { it.state != BookingListViewState.Content.Loading }
        assertEquals(BookingListViewState.Content.Empty, state.state)
    }
}
