package com.evsara.golfapp.presentation.ui.brasavio.pay

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.brasavio.ParseBrasaVioAmountUseCase
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.briridex.BrasaVioRepository as BrasaVioApiAdapter
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.proxy
import currency.CurrencyFormatter
import currency.ProcessInputAmountUseCase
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
import sendmoney.SendMoneyState

/** Paying the facility from the wallet (job K5), against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayBrasaVioViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val numbers = DefaultNumberFormatter()
    private val currency = CurrencyFormatter(numbers)
    private lateinit var wallet: BrasaVioRepository
    private lateinit var model: PayBrasaVioViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val facility = FacilityRepositoryImplementation(
            kit.services.provideWeatherApi(network),
            FacilityResource(kit.services.provideFacilityApi(network), kit.cache(), kit.facilityDao, kit.json),
            kit.facilityDao, kit.cache(), proxy<FacilityConfigProvider> { _, _ -> null }, kit.json, kit.dispatchers,
        )
        val api = BrasaVioApiAdapter(kit.services.provideShopApi(network), kit.services.provideMembershipApi(network))
        val balances = BrasaVioBalanceRepositoryImpl(kit.databaseModule.provideBrasaVioBalanceDao(kit.db))
        val transactions = BrasaVioTransactionRepositoryImpl(kit.databaseModule.provideBrasaVioTransactionDao(kit.db))
        val options = BrasaVioOptionRepositoryImpl(kit.databaseModule.provideBrasaVioOptionDao(kit.db))
        wallet = BrasaVioRepositoryImplementation(
            BrasaVioBalanceResource(kit.facilityCache(), api, balances, kit.host),
            BrasaVioTransactionsResource(transactions, api, kit.facilityCache(), kit.host, kit.dates),
            BrasaVioOptionsResource(options, kit.facilityCache(), api, kit.host), balances, transactions, api,
            kit.facilityCache(), kit.facilityCache(),
            BrasaVioReloadOrderHolder(PaymentProcessorDataProvider(kit.databaseModule.provideCustomerDao(kit.db), kit.json)),
            proxy { _, _ -> null }, kit.dates, kit.dispatchers,
        )
        model = PayBrasaVioViewModelFactory.create(
            { facility }, { wallet }, { ParseBrasaVioAmountUseCase(numbers) }, { currency },
            { ProcessInputAmountUseCase(numbers) }, { numbers }, { BrasaVioStateHolder() },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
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
    fun payingTheFacilityTakesTheAmountFromTheWallet() = runBlocking {
        val form = await({ model.getUiState().value }) { it is SendMoneyState.SendMoneyData } as SendMoneyState.SendMoneyData
        assertEquals(currency.formatWithSign(50.0), form.balance)

        model.onAmountChange("$12")
        await({ model.getUiState().value }) { (it as SendMoneyState.SendMoneyData).sendEnabled && it.amount.value == "$12" }
        model.payBrasaVio()

        await({ model.events.value }) { it is AlertState.Success || it is AlertState.Error }
        assertEquals(AlertState.Success(), model.events.value)
        assertEquals(38.0, wallet.getBalance(true).totalBalance, 0.0)
    }
}
