package com.evsara.golfapp.presentation.ui.brasavio.reload

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.briridex.BrasaVioRepository as BrasaVioApiAdapter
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
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource
import com.evsara.shared.repository.payment.PaymentRepositoryImplementation
import com.evsara.shared.repository.payment.resources.PaymentResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reloading the wallet (job K8): the facility's amounts and the order built for the chosen one, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReloadBrasaVioViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val currency = CurrencyFormatter(DefaultNumberFormatter())
    private lateinit var model: ReloadBrasaVioViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val processor = PaymentProcessorDataProvider(kit.databaseModule.provideCustomerDao(kit.db), kit.json)
        val holder = BrasaVioReloadOrderHolder(processor)
        val api = BrasaVioApiAdapter(kit.services.provideShopApi(network), kit.services.provideMembershipApi(network))
        val balances = BrasaVioBalanceRepositoryImpl(kit.databaseModule.provideBrasaVioBalanceDao(kit.db))
        val transactions = BrasaVioTransactionRepositoryImpl(kit.databaseModule.provideBrasaVioTransactionDao(kit.db))
        val options = BrasaVioOptionRepositoryImpl(kit.databaseModule.provideBrasaVioOptionDao(kit.db))
        val wallet = BrasaVioRepositoryImplementation(
            BrasaVioBalanceResource(kit.facilityCache(), api, balances, kit.host),
            BrasaVioTransactionsResource(transactions, api, kit.facilityCache(), kit.host, kit.dates),
            BrasaVioOptionsResource(options, kit.facilityCache(), api, kit.host), balances, transactions, api,
            kit.facilityCache(), kit.facilityCache(), holder, proxy { _, _ -> null }, kit.dates, kit.dispatchers,
        )
        val paymentSourceDao = kit.databaseModule.providePaymentSourceDao(kit.db)
        val payment = PaymentRepositoryImplementation(
            PaymentResource(paymentSourceDao, kit.cache(), unused()), unused(), paymentSourceDao, unused(), holder,
            processor, kit.cache(), kit.dispatchers,
        )
        model = ReloadBrasaVioViewModelFactory.create(
            { wallet }, { payment }, { currency }, { unused() }, { HasSavedCscUseCase() }, { IsCscInputValidUseCase() },
            { UpdatePaymentMethodsCscUseCase() }, { ResourceProviderImplementation(context) }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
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
}
