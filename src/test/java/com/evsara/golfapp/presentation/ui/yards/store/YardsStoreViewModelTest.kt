package com.evsara.golfapp.presentation.ui.yards.store

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.yards.YardRepository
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
import yards.store.mappers.YardsStoreViewDataMapper

/**
 * Yards store: an item with a cash part opens the redeem screen, a promo code is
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
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        // The signed-in customer is stored as after sign-in; the store reads the yards balance from it.
        kit.account(network).getCustomerInfo(shouldFetch = true)
        val balance = YardsBalanceProcessorImplementation(customerDao)
        yards = kit.yards(network)
        val giveaways = kit.giveaways(network)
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
        kit.close(backend)
    }

    @Test
    fun aCashItemOpensTheRedeemScreenAndAPromoCodeIsRedeemedForYards() {
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })
        await({ model.storeState.value }) { it is WalletState.Data && it.items.size == 3 }

        // The hat costs yards plus a cash part, so it goes to the redeem screen.
        model.onRedeemItemClick(3)
        val redeem = await({ model.redeemEvents.value }) { it is StoreRedeemState.RedeemStoreItem } as StoreRedeemState.RedeemStoreItem
        assertEquals("Logo hat", redeem.input.itemName)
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
