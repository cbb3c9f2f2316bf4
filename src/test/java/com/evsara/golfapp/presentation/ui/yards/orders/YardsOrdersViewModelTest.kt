package com.evsara.golfapp.presentation.ui.yards.orders

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.timing.ElapsedTimer
import app.yards.orders.YardsOrdersViewStateMapper
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.yards.FormatYardsOrderDateUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.presentation.usecase.yards.HashNumberFormatter
import com.evsara.shared.presentation.usecase.yards.RedeemYardsUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import com.evsara.shared.repository.yards.YardRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.last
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
import yards.ConfirmationState
import yards.OrderSections
import yards.YardsOrderItemViewData
import yards3.CheckoutYardsStoreItemRequest

/** My orders: an item redeemed in the store is listed as pending, and cancelling it moves it to completed. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YardsOrdersViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var repository: YardRepository
    private lateinit var model: YardsOrdersViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        repository = kit.yards(network)
        val resources = ResourceProviderImplementation(context)
        val mapper = YardsOrdersViewStateMapper(
            HashNumberFormatter(), FormatYardsPriceUseCase(DefaultNumberFormatter()), FormatYardsOrderDateUseCase(kit.dates, resources),
        )
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = YardsOrdersViewModelFactory.create(
            { repository }, { RedeemYardsUseCase(kit.host, unused(), repository) }, { mapper },
            { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    private fun redeemBucketAndOpenOrders(): YardsOrderItemViewData = runBlocking {
        val bucket = repository.observeYards(fetch = true).last().single { it.name == "Free range bucket" }
        repository.submitRequest(CheckoutYardsStoreItemRequest(bucket.id, useBrasaVio = false, csc = null))
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })
        val data = await({ model.viewState.value }) { it is OrderSections.Data } as OrderSections.Data
        data.pendingItems.single()
    }

    @Test
    fun aRedeemedItemIsListedAsPending() {
        val order = redeemBucketAndOpenOrders()

        assertEquals("1 x Free range bucket", order.title)
        assertEquals(YardsOrderItemViewData.OrderItemType.ITEM, order.type)
        assertTrue(order.orderNumber.startsWith("#${order.id}"))
    }

    @Test
    fun cancellingAnOrderAsksFirstThenMovesItToCompleted() {
        val order = redeemBucketAndOpenOrders()

        model.onCancelClick(order)
        val ask = await({ model.confirmationEvents.value }) { it is ConfirmationState.CancelConfirmation }
        assertEquals(ConfirmationState.CancelConfirmation(order.id, order.orderNumber), ask)
        model.cancelOrder(order.id)

        val data = await({ model.viewState.value }) { it is OrderSections.Data && it.pendingItems.isEmpty() } as OrderSections.Data
        assertEquals(listOf(order.id), data.completedItems.map { it.id })
        assertEquals(ConfirmationState.Idle, await({ model.confirmationEvents.value }) { it == ConfirmationState.Idle })
    }
}
