package com.evsara.golfapp.presentation.ui.yards.redeem

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.briridex.BrasaVioRepository as BrasaVioApiAdapter
import app.checkout.CheckoutState
import app.checkout.model2.PaymentMethodItem
import app.redeem.RedeemItemInput
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.presentation.usecase.yards.GetPaymentMethodsUseCase
import com.evsara.shared.presentation.usecase.yards.GetYardsRedemptionCostEntriesUseCase
import com.evsara.shared.presentation.usecase.yards.GetYardsStoreRedeemItemsUseCase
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
import com.evsara.shared.repository.yards.YardRepository
import com.evsara.shared.repository.yards.YardsRepositoryImplementation
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource
import com.evsara.shared.repository.yards.resource.YardsEventsResource
import com.evsara.shared.repository.yards.resource.YardsOrdersResource
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource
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
import yards.api.YardsApiImpl

/** Redeeming a store item that costs yards plus cash (job L5), its cash part paid from Golf Cash. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedeemItemViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var yards: YardRepository
    private lateinit var model: RedeemItemViewModel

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
        val processor = PaymentProcessorDataProvider(customerDao, kit.json)
        val api = YardsApiImpl(kit.services.provideYardsApi(network))
        val orderDao = kit.databaseModule.provideYardsOrderDao(kit.db)
        val balance = YardsBalanceProcessorImplementation(customerDao)
        val history = kit.cache<YardsStoreHistoryDto>()
        yards = YardsRepositoryImplementation(
            YardsEventsResource(kit.databaseModule.provideYardsEventDao(kit.db), kit.cache(), api), kit.cache(),
            YardsStoreItemResource(kit.databaseModule.provideYardsStoreItemDao(kit.db), kit.cache(), api, balance),
            SolbeZoItemResource(kit.databaseModule.provideSolbeZoDao(kit.db), kit.cache(), api, kit.host, kit.dates),
            YardsOrdersResource(orderDao, kit.host, history, api, kit.dates), orderDao, history, api, unused(), balance,
            kit.host, kit.cache(), processor, kit.dates, kit.dispatchers,
        )
        val walletApi = BrasaVioApiAdapter(kit.services.provideShopApi(network), kit.services.provideMembershipApi(network))
        val balances = BrasaVioBalanceRepositoryImpl(kit.databaseModule.provideBrasaVioBalanceDao(kit.db))
        val transactions = BrasaVioTransactionRepositoryImpl(kit.databaseModule.provideBrasaVioTransactionDao(kit.db))
        val options = BrasaVioOptionRepositoryImpl(kit.databaseModule.provideBrasaVioOptionDao(kit.db))
        val holder = BrasaVioReloadOrderHolder(processor)
        val wallet = BrasaVioRepositoryImplementation(
            BrasaVioBalanceResource(kit.facilityCache(), walletApi, balances, kit.host),
            BrasaVioTransactionsResource(transactions, walletApi, kit.facilityCache(), kit.host, kit.dates),
            BrasaVioOptionsResource(options, kit.facilityCache(), walletApi, kit.host), balances, transactions, walletApi,
            kit.facilityCache(), kit.facilityCache(), holder, unused(), kit.dates, kit.dispatchers,
        )
        val paymentSourceDao = kit.databaseModule.providePaymentSourceDao(kit.db)
        val payment = PaymentRepositoryImplementation(
            PaymentResource(paymentSourceDao, kit.cache(), unused()), unused(), paymentSourceDao, unused(), holder,
            processor, kit.cache(), kit.dispatchers,
        )
        val resources = ResourceProviderImplementation(context)
        val currency = CurrencyFormatter(DefaultNumberFormatter())
        val price = FormatYardsPriceUseCase(DefaultNumberFormatter())
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = RedeemItemViewModelFactory.create(
            { facility }, { yards }, { wallet }, { payment }, { price },
            { GetPaymentMethodsUseCase(payment, currency, resources) }, { GetYardsStoreRedeemItemsUseCase(resources) },
            { GetYardsRedemptionCostEntriesUseCase(currency, price) }, { IsCscInputValidUseCase() },
            { UpdatePaymentMethodsCscUseCase() }, { HasSavedCscUseCase() },
            { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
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
    fun payingTheCashPartWithGolfCashRedeemsTheItem() {
        model.initData(RedeemItemInput(3, "Logo hat", "A club hat", 800, 10.0, 1200, false))
        val payment = await({ model.getViewState.value }) { it is CheckoutState.Payment } as CheckoutState.Payment
        val golfCash = payment.paymentMethods.single { it is PaymentMethodItem.BrasaVioItem }

        model.onPaymentMethodCheckChange(golfCash)
        await({ model.getViewState.value }) {
            it is CheckoutState.Payment && it.paymentMethods[it.selectedPaymentMethodPosition] == golfCash
        }
        model.onPayClick()

        val success = await({ model.getViewState.value }) { it is CheckoutState.Success } as CheckoutState.Success
        assertEquals(context.getString(com.evsara.shared.presentation.R.string.YardsStore_RedeemSuccess_ItemSubtitle, "Logo hat"), success.title)
        val order = runBlocking { yards.loadYardsList(fetch = true) }.single()
        assertEquals("Logo hat", order.name)
        assertEquals(800, order.yardCost)
    }
}
