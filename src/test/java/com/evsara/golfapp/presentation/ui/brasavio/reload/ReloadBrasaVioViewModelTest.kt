package com.evsara.golfapp.presentation.ui.brasavio.reload

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.golf.checkout.CashOutState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.unused
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation
import currency.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Reloading the wallet: the facility's amounts and the order built for the chosen one, against the backend replacement.
 *
 * The view model runs on the main looper as in the app, not on a test Main: an unconfined Main would take the
 * first order in on another thread and read the resource provider for its lines before the factory injects it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReloadBrasaVioViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val currency = CurrencyFormatter(DefaultNumberFormatter())
    private lateinit var wallet: BrasaVioRepositoryImplementation
    private lateinit var model: ReloadBrasaVioViewModel

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        wallet = kit.wallet(network)
        val payment = kit.payments()
        model = ReloadBrasaVioViewModelFactory.create(
            { wallet }, { payment }, { currency }, { unused() }, { HasSavedCscUseCase() }, { IsCscInputValidUseCase() },
            { UpdatePaymentMethodsCscUseCase() }, { ResourceProviderImplementation(context) }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    private fun orderFor(receive: Double) = await({ model.getCheckoutState().value }) {
        (it as? CashOutState.CashOutViewData)?.order?.amountToReceive == currency.formatWithSign(receive)
    } as CashOutState.CashOutViewData

    @Test
    fun theFacilityAmountsAreOfferedAndTheChosenOneIsOrderedWithTheWelcomeBonus() {
        // The first amount is preselected: 50 paid, 50 loaded plus the 10 first-reload bonus.
        val first = orderFor(60.0)
        assertEquals(listOf(currency.formatWithSign(50.0), currency.formatWithSign(100.0)), first.amounts.map { it.reloadAmount })
        assertEquals(first.amounts[0], first.selectedAmount)
        assertEquals(currency.formatWithSign(50.0), first.amountToPay)

        model.onAmountSelected(first.amounts[1])

        val second = orderFor(120.0)
        assertEquals(first.amounts[1], second.selectedAmount)
    }

    @Test
    fun aNewReloadOrderIsEmittedWithItsOwnPaymentDetails() = runBlocking {
        // A collector that runs at once on the emission reads the processor data that came with the order.
        val requiresCsc = mutableListOf<Boolean>()
        val watcher = launch(Dispatchers.Unconfined) {
            kit.reloadOrders.reloadOrderFlow.collect { requiresCsc += kit.processor.getPaymentProcessorData().requiresCscForCheckout }
        }

        wallet.submitReload(wallet.getReloadInfo(true).amountList.first())
        watcher.cancel()

        assertEquals(listOf(true), requiresCsc)
    }
}
