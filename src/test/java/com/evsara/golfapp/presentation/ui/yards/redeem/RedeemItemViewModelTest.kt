package com.evsara.golfapp.presentation.ui.yards.redeem

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.checkout.CheckoutState
import app.checkout.model2.PaymentMethodItem
import app.redeem.RedeemItemInput
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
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
import com.evsara.shared.repository.unused
import com.evsara.shared.repository.yards.YardRepository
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

/** Redeeming a store item that costs yards plus cash, its cash part paid from Golf Cash. */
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
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        yards = kit.yards(network)
        val wallet = kit.wallet(network, unused())
        val payment = kit.payments()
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
        kit.close(backend)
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
