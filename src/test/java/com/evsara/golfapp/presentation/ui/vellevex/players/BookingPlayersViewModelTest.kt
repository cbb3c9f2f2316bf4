/*
 * Tests adding and removing a buddy on a booked tee time with the booking-players view model,
 * against an in-process backend. setUp books tomorrow's cheapest tee time for two players and
 * creates the reservation, then opens the view model on that reservation id. The buddy repository
 * given to the view model is wrapped so that every collection of observeBuddies counts its start
 * and its completion in two shared counters. Tests drive the view model with an owner already in
 * STARTED and read the saved booking back from the reservation repository.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.booking.ReservationCheckoutRequest
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.presentation.usecase.vellevex.players.PlayersProcessorFactory
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.unused
import reservation.HoldMidaZoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import loyalty.LoyaltyApiImpl
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import players.BuddyListState
import players.ShareSheetState

/** Choosing players for a booking: a buddy is added to the booked tee time and saved on the booking. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingPlayersViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var reservations: ReservationRepository
    private lateinit var model: BookingPlayersViewModel
    /**
     * Holds the reservation id created in setUp; it is written into the saved state and later used
     * to fetch the saved booking.
     */
    private var booked = 0
    // Observers of the buddy list: started and still running.
    private val observersStarted = AtomicInteger()
    /**
     * onStart increments both counters and onCompletion decrements only this one, so their
     * difference is the number of collections that have ended.
     */
    private val observersRunning = AtomicInteger()
    private val owner = object : LifecycleOwner {
        // createUnsafe leaves out the main-thread checks, and the state is STARTED before any test
        // calls onStart.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
    }

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val account = kit.account(network)
        val loyalty = LoyaltyApiImpl(kit.services.provideLoyaltyApi(network))
        val buddies = kit.buddies(network)
        // Delegation forwards every other member to the real repository, so only observeBuddies is
        // counted.
        val watchedBuddies = object : BuddyRepository by buddies {
            override fun observeBuddies() = buddies.observeBuddies()
                .onStart { observersStarted.incrementAndGet(); observersRunning.incrementAndGet() }
                .onCompletion { observersRunning.decrementAndGet() }
        }
        reservations = kit.reservations(network, loyalty)
        val midaZo = kit.midaZo(network)
        // Adds 86,400, the seconds in a day, to the current epoch, which this code treats as
        // seconds.
        val tomorrow = kit.dates.getCurrentEpoch() + 24 * 60 * 60
        // The cheapest price of the day keeps two players within the wallet balance.
        val cheapest = midaZo.getVelleVex(tomorrow, fetch = true).minBy { it.prices.minOf { p -> p.effectivePrice } }
        val price = cheapest.prices.minBy { it.effectivePrice }
        // The hold is for 2 players at the chosen price, and the !! throws if no hold comes back.
        val held = midaZo.reserveMidaZo(
            HoldMidaZoRequest(cheapest.apiDateTime, cheapest.midaZoId, cheapest.promoteId, cheapest.courseId, 2, price.priceId),
        )!!
        // The reservation is created before the view model opens, so the booking already exists
        // when it loads.
        reservations.createReservation(ReservationCheckoutRequest(held.reservationId, true, false, null))
        booked = held.reservationId

        val resources = ResourceProviderImplementation(context)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = BookingPlayersViewModelFactory.create(
            { facility }, { watchedBuddies }, { account }, { reservations }, { unused() }, { GetBuddySearchKeysUseCase() },
            { SearchBuddyUseCase() }, { GetFormattedYardsAmountByTypeUseCase(DefaultNumberFormatter()) },
            { PlayersProcessorFactory(reservations, buddies, kit.players) }, { BookingShareTextBuilder(resources, kit.dates) },
            { SavedStateHandle(mapOf("accessPoint" to "0", "id" to "$booked")) }, { resources }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun anAddedBuddyIsSavedOnTheBooking() {
        model.onStart(owner)

        // The backend's demo customer has a single buddy; single() fails if the list holds any
        // other count.
        val loaded = await({ model.getUiState().value }) { it is BuddyListState.Data && it.buddies.isNotEmpty() } as BuddyListState.Data
        val alex = loaded.buddies.single()
        // The two players come from the hold made in setUp.
        assertEquals(2, loaded.addedPlayersInfo.totalPlayerCount)

        model.onAddPlayerClick(alex.id)
        await({ model.getUiState().value }) { (it as BuddyListState.Data).addedPlayersInfo.players.any { p -> p.id == alex.id } }
        model.onSubmitClick()

        await({ model.getEventState().value }) { it is ShareSheetState.PlayersUpdated }
        // fetch = true reads the booking as the server now has it.
        val saved = runBlocking { reservations.getBookingDetails(booked, fetch = true)!! }
        assertEquals(listOf("Alex"), saved.addedPlayers.map { it.firstName })
    }

    @Test
    fun aBuddyAddedHereCanBeRemovedAgain() {
        model.onStart(owner)
        val alex = (await({ model.getUiState().value }) { it is BuddyListState.Data && it.buddies.isNotEmpty() } as BuddyListState.Data).buddies.single()
        model.onAddPlayerClick(alex.id)
        await({ model.getUiState().value }) { (it as BuddyListState.Data).addedPlayersInfo.players.any { p -> p.id == alex.id } }

        model.onRemovePlayerClick(alex.id)

        // After removal the buddy shows in the list again, and no alert was raised.
        val removed = await({ model.getUiState().value }) { (it as BuddyListState.Data).buddies.isNotEmpty() } as BuddyListState.Data
        assertEquals(AlertState.Idle, model.events.value)
        assertEquals(listOf(alex), removed.buddies)
    }

    @Test
    fun aScreenStartedAgainKeepsOneBuddyObserver() {
        model.onStart(owner)
        await({ observersStarted.get() }) { it == 1 }

        // Back from the background: the screen starts again.
        model.onStart(owner)
        // A second start begins a new collection, so the start count reaches 2.
        await({ observersStarted.get() }) { it == 2 }

        // With two collections started and one still running, the first collection has completed.
        assertEquals(1, await({ observersRunning.get() }) { it == 1 })
    }
}
