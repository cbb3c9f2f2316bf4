/*
 * Holds the cheapest tee time of tomorrow for two players, builds the checkout view model over
 * that hold, and books it. The view model gets the kit's repositories and hand-made use cases. The
 * test takes the view model to started and waits for the payment methods to load with the wallet
 * preselected. It then approves the policy, confirms, and reads the booking back from the backend.
 * Each step waits on the view state or the event flow, since both change after the calls return.
 */
package com.evsara.golfapp.presentation.ui.vellevex.checkout

import analytics.EventParam
import app.checkout.model2.PaymentMethodItem
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.booking.ReservationCheckoutRequest
import app.booking.ui2.BookingIntent
import app.booking.ui2.CheckoutState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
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
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.reservation.ReservationRepository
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
    /**
     * The reservation id of the hold made in setUp.
     */
    private var held = 0
    private val owner = object : LifecycleOwner {
        // createUnsafe avoids the main-thread checks, and the owner stays in STARTED for both
        // lifecycle calls.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
    }

    @Before
    fun setUp() = runBlocking {
        // Main is unconfined so that view-model coroutines run eagerly; tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        val account = kit.account(network)
        val loyalty = LoyaltyApiImpl(kit.services.provideLoyaltyApi(network))
        val buddies = kit.buddies(network)
        val yardsApi = YardsApiImpl(kit.services.provideYardsApi(network))
        // The reservations repository is built with the loyalty and yards APIs and a proxy that
        // answers every call with null.
        reservations = kit.reservations(network, loyalty, proxy { _, _ -> null }, yardsApi)
        val wallet = kit.wallet(network)
        val payment = kit.payments()
        val balance = YardsBalanceProcessorImplementation(customerDao)
        val yards = kit.yards(network)
        val midaZo = kit.midaZo(network)
        // Tomorrow in epoch seconds: now plus 86400.
        val tomorrow = kit.dates.getCurrentEpoch() + 24 * 60 * 60
        // The cheapest price of the day keeps two players within the wallet balance.
        val cheapest = midaZo.getVelleVex(tomorrow, fetch = true).minBy { it.prices.minOf { p -> p.effectivePrice } }
        // The cheapest price of that tee time, whose id goes into the hold.
        val price = cheapest.prices.minBy { it.effectivePrice }
        // The hold is for 2 players, and a null result stops setup with an exception through !!.
        held = midaZo.reserveMidaZo(
            HoldMidaZoRequest(cheapest.apiDateTime, cheapest.midaZoId, cheapest.promoteId, cheapest.courseId, 2, price.priceId),
        )!!.reservationId

        val resources = ResourceProviderImplementation(context)
        val currency = CurrencyFormatter(DefaultNumberFormatter())
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // Every dependency is passed as a provider lambda, and the same currency formatter and
        // resources are shared by the mappers and the view model.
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
        kit.close(backend)
    }

    @Test
    fun theHeldTeeTimeIsBookedFromTheWallet() {
        // onCreate comes before onStart, in the order a screen goes through them.
        model.onCreate(owner)
        model.onStart(owner)

        // The wallet is listed and preselected once the payment methods have loaded.
        val loaded = await({ model.viewState.value }) { state ->
            state is CheckoutState.CheckoutData &&
                state.paymentMethods.getOrNull(state.selectedPaymentMethodPosition) is PaymentMethodItem.BrasaVioItem
        } as CheckoutState.CheckoutData
        // The two players of the hold carry through to the checkout.
        assertEquals(2, loaded.reservationInfo.playerCount)
        // The policy must be approved, and the new state awaited, before confirming.
        model.onPolicyCheckChange(true)
        await({ model.viewState.value }) { (it as CheckoutState.CheckoutData).policy.isApproved }

        model.onConfirmClick()

        val completed = await({ model.event.value }) { it is BookingIntent.BookingCompleted } as BookingIntent.BookingCompleted
        // fetch = true reads the booking from the backend, so the player count checks what was
        // stored there.
        val booking = runBlocking { reservations.getBookingDetails(completed.data.id, fetch = true)!! }
        assertEquals(2, booking.numberOfPlayers)
        assertTrue(completed.data.id > 0)
    }
}
