package com.evsara.golfapp.presentation.ui.vellevex.checkout

import analytics.EventParam
import app.checkout.model2.PaymentMethodItem
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryImpl
import app.booking.ReservationCheckoutRequest
import app.booking.ui2.BookingIntent
import app.booking.ui2.CheckoutState
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.briridex.BrasaVioRepository as BrasaVioApiAdapter
import app.customer.repository.CustomerRepositoryImpl
import app.rewards.RewardActions
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingCostViewDataMapper
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.await
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.payment.PaymentRepositoryImplementation
import com.evsara.shared.repository.payment.resources.PaymentResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.reservation.ReservationRepositoryImplementation
import com.evsara.shared.repository.reservation.cache.BookingDetailsDataSource
import com.evsara.shared.repository.reservation.cache.ReservationInviteUrlDataSource
import com.evsara.shared.repository.reservation.resource.BookingListResource
import com.evsara.shared.repository.unused
import com.evsara.shared.repository.yards.YardsRepositoryImplementation
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource
import com.evsara.shared.repository.yards.resource.YardsEventsResource
import com.evsara.shared.repository.yards.resource.YardsOrdersResource
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource
import content.ReservationApiImpl
import currency.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import loyalty.LoyaltyApiImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import referral.ReferralState
import referral.RewardState
import reservation.HoldMidaZoRequest
import yards.api.YardsApiImpl

/** Booking a tee time through checkout: the held tee time is paid from the wallet and the booking completes. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MidaZoCheckoutViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var reservations: ReservationRepository
    private lateinit var model: MidaZoCheckoutViewModel
    private var held = 0
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
    }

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
        val loyalty = LoyaltyApiImpl(kit.services.provideLoyaltyApi(network))
        val buddyDao = kit.databaseModule.provideBuddyDao(kit.db)
        val requestDao = kit.databaseModule.provideBuddyRequestDao(kit.db)
        val payeeDao = kit.databaseModule.providePayeeDao(kit.db)
        val buddies = BuddyRepositoryImplementation(
            loyalty, buddyDao, BuddiesResource(kit.cache(), loyalty, buddyDao), requestDao,
            PayeesResource(kit.facilityCache(), loyalty, payeeDao), payeeDao, BuddyRequestsResource(kit.cache(), loyalty, requestDao),
            kit.databaseModule.provideCustomerProfileDao(kit.db), unused(), kit.cache(), kit.sharedSession, kit.analytics,
            kit.dates, kit.json, kit.dispatchers,
        )
        val yardsApi = YardsApiImpl(kit.services.provideYardsApi(network))
        val bookingDao = kit.databaseModule.provideBookingDao(kit.db)
        val api = ReservationApiImpl(kit.services.provideContentApi(network))
        reservations = ReservationRepositoryImplementation(
            api, kit.databaseModule.providePlayerRequestDao(kit.db), kit.databaseModule.provideBookingDetailsDao(kit.db),
            kit.host, bookingDao, BookingListResource(kit.cache(), api, bookingDao, kit.host, kit.dates),
            BookingDetailsDataSource(api, kit.dates), ReservationInviteUrlDataSource(api, kit.dates), proxy<RewardActions> { _, _ -> null }, kit.players,
            buddyDao, BuddiesResource(kit.cache(), loyalty, buddyDao), yardsApi, kit.sharedSession, kit.json, kit.analytics,
            kit.dates, kit.dispatchers,
        )
        val processor = PaymentProcessorDataProvider(customerDao, kit.json)
        val holder = BrasaVioReloadOrderHolder(processor)
        val walletApi = BrasaVioApiAdapter(kit.services.provideShopApi(network), kit.services.provideMembershipApi(network))
        val balances = BrasaVioBalanceRepositoryImpl(kit.databaseModule.provideBrasaVioBalanceDao(kit.db))
        val transactions = BrasaVioTransactionRepositoryImpl(kit.databaseModule.provideBrasaVioTransactionDao(kit.db))
        val options = BrasaVioOptionRepositoryImpl(kit.databaseModule.provideBrasaVioOptionDao(kit.db))
        val wallet = BrasaVioRepositoryImplementation(
            BrasaVioBalanceResource(kit.facilityCache(), walletApi, balances, kit.host),
            BrasaVioTransactionsResource(transactions, walletApi, kit.facilityCache(), kit.host, kit.dates),
            BrasaVioOptionsResource(options, kit.facilityCache(), walletApi, kit.host), balances, transactions, walletApi,
            kit.facilityCache(), kit.facilityCache(), holder, proxy { _, _ -> null }, kit.dates, kit.dispatchers,
        )
        val paymentSourceDao = kit.databaseModule.providePaymentSourceDao(kit.db)
        val payment = PaymentRepositoryImplementation(
            PaymentResource(paymentSourceDao, kit.cache(), unused()), unused(), paymentSourceDao, unused(), holder,
            processor, kit.cache(), kit.dispatchers,
        )
        val orderDao = kit.databaseModule.provideYardsOrderDao(kit.db)
        val balance = YardsBalanceProcessorImplementation(customerDao)
        val history = kit.cache<YardsStoreHistoryDto>()
        val yards = YardsRepositoryImplementation(
            YardsEventsResource(kit.databaseModule.provideYardsEventDao(kit.db), kit.cache(), yardsApi), kit.cache(),
            YardsStoreItemResource(kit.databaseModule.provideYardsStoreItemDao(kit.db), kit.cache(), yardsApi, balance),
            SolbeZoItemResource(kit.databaseModule.provideSolbeZoDao(kit.db), kit.cache(), yardsApi, kit.host, kit.dates),
            YardsOrdersResource(orderDao, kit.host, history, yardsApi, kit.dates), orderDao, history, yardsApi, unused(), balance,
            kit.host, kit.cache(), processor, kit.dates, kit.dispatchers,
        )
        val midaZo = kit.midaZo(network)
        val tomorrow = kit.dates.getCurrentEpoch() + 24 * 60 * 60
        // The cheapest price of the day keeps two players within the wallet balance.
        val cheapest = midaZo.getVelleVex(tomorrow, fetch = true).minBy { it.prices.minOf { p -> p.effectivePrice } }
        val price = cheapest.prices.minBy { it.effectivePrice }
        held = midaZo.reserveMidaZo(
            HoldMidaZoRequest(cheapest.apiDateTime, cheapest.midaZoId, cheapest.promoteId, cheapest.courseId, 2, price.priceId),
        )!!.reservationId

        val resources = ResourceProviderImplementation(context)
        val currency = CurrencyFormatter(DefaultNumberFormatter())
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = MidaZoCheckoutViewModel_Factory.create(
            { reservations }, { wallet }, { payment }, { account }, { buddies }, { yards }, { kit.players }, { currency },
            { GetFormattedYardsAmountByTypeUseCase(DefaultNumberFormatter()) }, { IsCscInputValidUseCase() },
            { UpdatePaymentMethodsCscUseCase() }, { HasSavedCscUseCase() }, { BookingCostViewDataMapper(currency, resources) },
            { BookingShareTextBuilder(resources, kit.dates) }, { kit.dates }, { DefaultNumberFormatter() }, { PropertyStore() },
            { facility }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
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
    fun theHeldTeeTimeIsBookedFromTheWallet() {
        model.onCreate(owner)
        model.onStart(owner)

        // The wallet is listed and preselected once the payment methods have loaded.
        val loaded = await({ model.viewState.value }) { state ->
            state is CheckoutState.CheckoutData &&
                state.paymentMethods.getOrNull(state.selectedPaymentMethodPosition) is PaymentMethodItem.BrasaVioItem
        } as CheckoutState.CheckoutData
        assertEquals(2, loaded.reservationInfo.playerCount)
        model.onPolicyCheckChange(true)
        await({ model.viewState.value }) { (it as CheckoutState.CheckoutData).policy.isApproved }

        model.onConfirmClick()

        val completed = await({ model.event.value }) { it is BookingIntent.BookingCompleted } as BookingIntent.BookingCompleted
        val booking = runBlocking { reservations.getBookingDetails(completed.data.id, fetch = true)!! }
        assertEquals(2, booking.numberOfPlayers)
        assertTrue(completed.data.id > 0)
    }
}
