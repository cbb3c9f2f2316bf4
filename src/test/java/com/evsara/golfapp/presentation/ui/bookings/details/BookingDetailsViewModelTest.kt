package com.evsara.golfapp.presentation.ui.bookings.details

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryImpl
import app.booking.ReservationCheckoutRequest
import app.booking.ui.BookingEvent
import app.booking.ui.BookingState
import app.customer.repository.CustomerRepositoryImpl
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.facility.resources.FacilityResource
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
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.await
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.reservation.ReservationRepositoryImplementation
import com.evsara.shared.repository.reservation.cache.BookingDetailsDataSource
import com.evsara.shared.repository.reservation.cache.ReservationInviteUrlDataSource
import com.evsara.shared.repository.reservation.resource.BookingListResource
import com.evsara.shared.repository.unused
import com.evsara.shared.repository.vellevex.holdFor
import content.ReservationApiImpl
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

/** Booking details (job E2): the booked tee time is shown to its holder, who cancels it after the confirmation. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var reservations: ReservationRepository
    private lateinit var model: BookingDetailsViewModel
    private var booked = 0

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val facilityDao = kit.facilityDao
        val facility = FacilityRepositoryImplementation(
            kit.services.provideWeatherApi(network),
            FacilityResource(kit.services.provideFacilityApi(network), kit.cache(), facilityDao, kit.json),
            facilityDao, kit.cache(), proxy<FacilityConfigProvider> { _, _ -> null }, kit.json, kit.dispatchers,
        )
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        val customerService = CustomerRepositoryImpl(kit.services.provideOnboardingApi(network))
        val account = AccountRepositoryImplementation(
            customerService, AccountRepositoryImpl(kit.services.provideAccountApi(network)), customerDao,
            CustomerResource(customerService, kit.cache(), customerDao, kit.json), unused(), unused(), unused(), kit.host,
            kit.facilityCache(), kit.facilityCache(), kit.cache(), unused(), kit.dates, kit.json, kit.dispatchers,
        )
        val bookingDao = kit.databaseModule.provideBookingDao(kit.db)
        val buddyDao = kit.databaseModule.provideBuddyDao(kit.db)
        val api = ReservationApiImpl(kit.services.provideContentApi(network))
        reservations = ReservationRepositoryImplementation(
            api, kit.databaseModule.providePlayerRequestDao(kit.db), kit.databaseModule.provideBookingDetailsDao(kit.db),
            kit.host, bookingDao, BookingListResource(kit.cache(), api, bookingDao, kit.host, kit.dates),
            BookingDetailsDataSource(api, kit.dates), ReservationInviteUrlDataSource(api, kit.dates), unused(), kit.players,
            buddyDao, BuddiesResource(kit.cache(), unused(), buddyDao), unused(), kit.sharedSession, kit.json, kit.analytics,
            kit.dates, kit.dispatchers,
        )
        val midaZo = kit.midaZo(network)
        val tomorrow = kit.dates.getCurrentEpoch() + 24 * 60 * 60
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
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun theHolderSeesTheBookingAndCancelsItAfterTheConfirmation() {
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })

        val shown = await({ model.uiState.value }) { it is BookingState.BookingDetails } as BookingState.BookingDetails
        assertEquals(1, shown.numberOfPlayers)
        assertEquals(BookingState.BookingDetails.UserStatus.BookingHolder(isBookingActive = true), shown.userStatusState)

        model.onCancelClick()
        await({ model.eventFlow.value }) { it == BookingEvent.Dismiss }
        model.cancelBooking()

        await({ model.eventFlow.value }) { it is BookingEvent.CancelSuccess }
        assertTrue(runBlocking { reservations.getBookingDetails(booked, fetch = true)!!.isCancelled })
    }
}
