/*
 * Drives the booking details view model end to end against a BackendServer on a free port. setUp
 * signs in, holds the first getVelleVex result for tomorrow through midaZo for one player, checks
 * it out with createReservation, and builds the model from provider lambdas that read that
 * reservation id. The test starts the model and waits for the details state. It then walks the
 * cancel path: onCancelClick must emit Dismiss before cancelBooking is called. The outcome is
 * checked both as a CancelSuccess event and by refetching the booking from the server.
 */
package com.evsara.golfapp.presentation.ui.bookings.details

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.booking.ReservationCheckoutRequest
import app.booking.ui.BookingEvent
import app.booking.ui.BookingState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingCostViewDataMapper
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingDetailsViewDataMapper
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.unused
import com.evsara.shared.repository.vellevex.holdFor
import currency.CurrencyFormatter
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

/** Booking details: the booked tee time is shown to its holder, who cancels it after the confirmation. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var reservations: ReservationRepository
    private lateinit var model: BookingDetailsViewModel
    /**
     * Reservation id of the booking made in setUp, and 0 until then. The SavedStateHandle lambda
     * reads this field only when the factory's get() invokes it, so the assignment has to come
     * before the model is built or the model would be asked for id "0".
     */
    private var booked = 0

    @Before
    fun setUp() = runBlocking {
        // Main is swapped for an unconfined dispatcher before the model is built, so coroutines it
        // launches on Main run at once on the calling thread. resetMain in tearDown undoes this
        // for the next test.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val account = kit.account(network)
        reservations = kit.reservations(network)
        val midaZo = kit.midaZo(network)
        // 24 * 60 * 60 = 86,400 is added to the current epoch value to pick a day ahead of now.
        val tomorrow = kit.dates.getCurrentEpoch() + 24 * 60 * 60
        // The `!!` makes setUp fail right here with a NullPointerException if reserveMidaZo
        // returns null, rather than later with a missing booking.
        val held = midaZo.reserveMidaZo(midaZo.getVelleVex(tomorrow, fetch = true).first().holdFor(players = 1))!!
        reservations.createReservation(ReservationCheckoutRequest(held.reservationId, true, false, null))
        booked = held.reservationId

        val resources = ResourceProviderImplementation(context)
        val currency = CurrencyFormatter(DefaultNumberFormatter())
        val chat = ChatClientProvider(context, kit.dispatchers)
        val startChat = StartFacilityChatUseCase(
            facility, ConnectChatUserUseCase(facility, account, unused(), chat, SyncChatPushNotificationsTokenUseCase(chat)),
            GetCourseChatAdminUserIdUseCase(), chat,
        )
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // Every argument is a provider lambda that get() invokes. The booking id goes in as the
        // string form of booked under the key "id".
        model = BookingDetailsViewModelFactory.create(
            { facility }, { startChat }, { SavedStateHandle(mapOf("id" to "$booked")) }, { reservations }, { account },
            { unused() }, { BookingShareTextBuilder(resources, kit.dates) },
            { BookingDetailsViewDataMapper(currency, BookingCostViewDataMapper(currency, resources), kit.dates) },
            { GetFormattedYardsAmountByTypeUseCase(DefaultNumberFormatter()) }, { CourseSourceHolder() }, { resources },
            { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theHolderSeesTheBookingAndCancelsItAfterTheConfirmation() {
        // onStart is what starts the load, so nothing is awaited before it.
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })

        // The state that met the condition is cast and kept, so the assertions read the same
        // details. One player matches holdFor(players = 1) in setUp.
        val shown = await({ model.uiState.value }) { it is BookingState.BookingDetails } as BookingState.BookingDetails
        assertEquals(1, shown.numberOfPlayers)
        assertEquals(BookingState.BookingDetails.UserStatus.BookingHolder(isBookingActive = true), shown.userStatusState)

        model.onCancelClick()
        // The cancel click only produces Dismiss, and the booking stays active until cancelBooking
        // is called after it.
        await({ model.eventFlow.value }) { it == BookingEvent.Dismiss }
        model.cancelBooking()

        await({ model.eventFlow.value }) { it is BookingEvent.CancelSuccess }
        // fetch = true rereads the booking from the server, so the cancellation is proven beyond
        // the model's own event. A null result fails through `!!`.
        assertTrue(runBlocking { reservations.getBookingDetails(booked, fetch = true)!!.isCancelled })
    }
}
