package com.evsara.golfapp.presentation.ui.yards.store

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryImpl
import app.customer.repository.CustomerRepositoryImpl
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.await
import com.evsara.shared.repository.giveaway.GiveawayRepositoryImplementation
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawayCountDataSource
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawaysDataSource
import com.evsara.shared.repository.giveaway.cache.EndedGiveawaysDataSource
import com.evsara.shared.repository.giveaway.cache.GiveawayDetailsDataSource
import com.evsara.shared.repository.giveaway.cache.GiveawayEntryOptionsDataSource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import com.evsara.shared.repository.yards.YardRepository
import com.evsara.shared.repository.yards.YardsRepositoryImplementation
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource
import com.evsara.shared.repository.yards.resource.YardsEventsResource
import com.evsara.shared.repository.yards.resource.YardsOrdersResource
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource
import giveaway2.GiveawayApiImpl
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
import ui.store.StoreRedeemState
import wallet.WalletState
import yards.api.YardsApiImpl
import yards.store.mappers.YardsStoreViewDataMapper

/**
 * Yards store (job L1): an item with a cash part opens the redeem screen, a promo code is
 * confirmed and redeemed for yards alone.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YardsStoreViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var yards: YardRepository
    private lateinit var model: YardsStoreViewModel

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
        // The signed-in customer is stored as after sign-in; the store reads the yards balance from it.
        val customerService = CustomerRepositoryImpl(kit.services.provideOnboardingApi(network))
        AccountRepositoryImplementation(
            customerService, AccountRepositoryImpl(kit.services.provideAccountApi(network)), customerDao,
            CustomerResource(customerService, kit.cache(), customerDao, kit.json), unused(), unused(), unused(), kit.host,
            kit.facilityCache(), kit.facilityCache(), kit.cache(), unused(), kit.dates, kit.json, kit.dispatchers,
        ).getCustomerInfo(shouldFetch = true)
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
        val service = GiveawayApiImpl(kit.services.provideGiveawayApi(network))
        val giveaways = GiveawayRepositoryImplementation(
            service, ActiveGiveawayCountDataSource(service, kit.dates), ActiveGiveawaysDataSource(service, kit.dates),
            EndedGiveawaysDataSource(service, kit.dates), GiveawayDetailsDataSource(service, kit.dates),
            GiveawayEntryOptionsDataSource(service, kit.dates), processor, kit.sharedSession, kit.dates, kit.dispatchers,
        )
        val resources = ResourceProviderImplementation(context)
        val numbers = DefaultNumberFormatter()
        val price = FormatYardsPriceUseCase(numbers)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = YardsStoreViewModelFactory.create(
            { yards }, { giveaways }, { facility }, { price }, { YardsStoreViewDataMapper(price, numbers, resources) },
            { numbers }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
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
    fun aCashItemOpensTheRedeemScreenAndAPromoCodeIsRedeemedForYards() {
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })
        await({ model.storeState.value }) { it is WalletState.Data && it.items.size == 3 }

        // The bucket costs yards plus a (zero) cash part, so it goes to the redeem screen.
        model.onRedeemItemClick(2)
        val redeem = await({ model.redeemEvents.value }) { it is StoreRedeemState.RedeemStoreItem } as StoreRedeemState.RedeemStoreItem
        assertEquals("Free range bucket", redeem.input.itemName)
        assertEquals(1200, redeem.input.yardsBalance)
        model.acknowledgeEvent()

        // The sleeve is a promo code: confirmed first, then redeemed for its yards.
        model.onRedeemItemClick(1)
        val ask = await({ model.redeemEvents.value }) { it is StoreRedeemState.RedeemConfirmation } as StoreRedeemState.RedeemConfirmation
        assertEquals("Sleeve of balls", ask.itemName)
        model.redeemItem(ask.itemId)

        val done = await({ model.redeemEvents.value }) { it is StoreRedeemState.PromoRedeemSuccess } as StoreRedeemState.PromoRedeemSuccess
        assertEquals(context.getString(R.string.YardsStore_RedeemSuccess_PromoSubtitle, "Sleeve of balls"), done.title)
        assertEquals(listOf("Sleeve of balls"), runBlocking { yards.loadYardsList(fetch = true) }.map { it.name })
    }
}
