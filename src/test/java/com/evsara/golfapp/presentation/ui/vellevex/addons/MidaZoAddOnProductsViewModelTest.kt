/*
 * Holds a tee time for tomorrow for one player, then drives the add-on products view model over
 * that reservation. The test loads the products, changes one product's quantity twice and
 * continues, and the cart read back from the reservation repository must hold the chosen quantity.
 * The view model's state is replaced on each change. Every step therefore waits on it, and
 * products are re-read from the latest state rather than reused.
 */
package com.evsara.golfapp.presentation.ui.vellevex.addons

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.addon.AddOnProductsState
import app.alert.state.AlertState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.vellevex.holdFor
import currency.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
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

/** Adding products to a held tee time: the chosen quantity is saved to the reservation. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MidaZoAddOnProductsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var reservations: ReservationRepository
    private lateinit var model: MidaZoAddOnProductsViewModel

    @Before
    fun setUp() = runBlocking {
        // Main runs unconfined so that view-model coroutines start at once in the caller's thread;
        // tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        reservations = kit.reservations(network)
        val midaZo = kit.midaZo(network)
        // Tomorrow is now plus 86400 seconds. The first tee time of that day is held for one
        // player, so a reservation exists before the view model is built.
        midaZo.reserveMidaZo(midaZo.getVelleVex(kit.dates.getCurrentEpoch() + 24 * 60 * 60, fetch = true).first().holdFor(players = 1))
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = MidaZoAddOnProductsViewModel_Factory.create(
            { reservations }, { CurrencyFormatter(DefaultNumberFormatter()) }, { PropertyStore() },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /**
     * Null until the state is Data, so it doubles as the wait condition.
     */
    private fun loaded() = model.getState().value as? AddOnProductsState.Data

    @Test
    fun twoBucketsOfRangeBallsAreAddedToTheReservation() {
        // The lifecycle owner is a proxy that answers every call with null.
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })
        val balls = await({ loaded() }) { it != null }!!.products.single { it.title == "Range balls" }
        // One bucket costs $6.00, so two make the $12.00 cost awaited below.
        assertEquals("$6.00", balls.price)

        // The first tap selects the product, the next sets its quantity.
        model.onQuantityChange(balls, 1)
        // The product is looked up again by id in the latest state, since the first change
        // replaced the item.
        model.onQuantityChange(loaded()!!.products.single { it.id == balls.id }, 2)
        val chosen = await({ loaded()!! }) { it.cost == "$12.00" }
        assertEquals(listOf("2 Range balls x $6.00"), chosen.addedProducts.map { it.title })
        // Continuing saves the cart, and success is reported as an alert event.
        model.onContinueClick()

        assertEquals(AlertState.Success(), await({ model.events.value }) { it is AlertState.Success })
        // The cart is read back from the repository rather than from the view model, so it shows
        // what was saved.
        val saved = runBlocking { reservations.observeCart().first() }.products.single { it.id == balls.id }
        assertEquals(2, saved.quantity)
        assertEquals(true, saved.selected)
    }
}
