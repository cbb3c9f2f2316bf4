/*
 * Checks that a giveaway entry option priced only in yards is redeemed against the customer's
 * yards balance, end to end, with a local BackendServer. setUp removes the cash part of option 1
 * in giveaway 1, signs in, and stores the customer so the balance processor can read it. It then
 * builds GiveawayEntriesViewModel through its generated factory. The test loads the checkout data,
 * selects option 1, pays, and checks both the emitted RedeemedEntries action and the server's
 * stored entries and balance. Every read or change of backend.db happens inside
 * synchronized(backend.db).
 */
package com.evsara.golfapp.presentation.ui.giveaways.entries

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.checkout.state.CheckoutAction
import app.checkout.state.CheckoutState
import app.timing.ElapsedTimer
import backend.BackendServer
import backend.J
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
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

/** Enter with yards: a yards-only entry option is redeemed against the yards balance. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiveawayEntriesViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    /**
     * Port 0 asks for any free port; the tests reach the server only through backend.baseUrl, so
     * parallel runs do not clash.
     */
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: GiveawayEntriesViewModel

    @Suppress("UNCHECKED_CAST")
    private val demo: J get() = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }

    @Before
    fun setUp() = runBlocking {
        // Coroutines launched on Main by the model run at once on the calling thread; this must
        // happen before the model is built and is undone in tearDown.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Set before kit.network() is called, so the network built in the next lines is created
        // only after the base URL points at this run's server.
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        // The giveaway's first option costs yards only: no cash part at all.
        @Suppress("UNCHECKED_CAST")
        synchronized(backend.db) {
            // The seed is changed before sign-in and loading, so the first fetch of giveaway 1
            // already lacks the cash cost.
            val giveaway = (backend.db.seed["Giveaways"] as List<J>).first { it["Id"] == 1 }
            (giveaway["Entries"] as List<J>).first { it["RedemptionId"] == 1 }.remove("CashCost")
        }
        val network = kit.network()
        kit.signIn(network)
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        // The signed-in customer is stored as after sign-in; the balance is read from it.
        kit.account(network).getCustomerInfo(shouldFetch = true)
        // Reads the balance from the same customerDao that getCustomerInfo just filled, which is
        // why that call must come first.
        val balance = YardsBalanceProcessorImplementation(customerDao)
        val yards = kit.yards(network)
        val giveaways = kit.giveaways(network)
        val resources = ResourceProviderImplementation(context)
        // A fixed elapsed time of 0 keeps timing values constant for the model.
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = GiveawayEntriesViewModelFactory.create(
            { giveaways }, { yards }, { FormatYardsPriceUseCase(DefaultNumberFormatter()) }, { kit.host }, { kit.dates },
            { GiveawayFormState() }, { SavedStateHandle(mapOf("id" to "1")) }, { resources }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aYardsOnlyEntryIsRedeemedFromTheBalance() {
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })
        // Blocks until the first Data state; any other state type fails the cast only if await
        // returns it, which the predicate rules out.
        val data = await({ model.giveawayEntryState.value }) { it is CheckoutState.Data } as CheckoutState.Data
        assertEquals("Summer driver giveaway", data.productName)
        assertEquals(2, data.entries.size)

        // Option 1 is the one made yards-only in setUp; the next line waits until the selection
        // shows in the state before paying, so onPayClick acts on it.
        model.onEntrySelect(1)
        await({ model.giveawayEntryState.value }) { (it as CheckoutState.Data).selectedEntryId == 1 }
        model.onPayClick()

        // Waits for the redemption action rather than reading it once, because the pay request
        // completes on the server asynchronously.
        val done = await({ model.giveawayEntryEvents.value }) { it is CheckoutAction.RedeemedEntries } as CheckoutAction.RedeemedEntries
        assertEquals("1 entry", done.data.entryTitle)
        assertEquals("Summer driver giveaway", done.data.giveawayTitle)
        val entered = synchronized(backend.db) {
            @Suppress("UNCHECKED_CAST")
            (demo["GiveawayEntries"] as List<J>).map { it["GiveawayId"] to it["RedemptionId"] }
        }
        // Exactly one entry is recorded, pairing giveaway 1 with redemption 1; a duplicate entry
        // or a wrong option would change this list.
        assertEquals(listOf(1 to 1), entered)
        // The stored balance after the yards cost was taken; it is read under the db lock like
        // every other server-side value.
        assertEquals(1100, synchronized(backend.db) { demo["Yards"] })
    }
}
