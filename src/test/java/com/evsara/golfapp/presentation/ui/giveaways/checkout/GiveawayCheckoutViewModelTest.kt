/*
 * Builds GiveawayCheckoutViewModel through its factory on a kit whose network points at a local
 * BackendServer. It gives the demo customer a saved card directly in the server's db, then pays
 * for an entry option with that card and a CSC. Order matters in setUp: the base URL property and
 * the card are set before the network is built and signed in, so the first load already finds
 * both. The test then starts the model, waits for the card, types the CSC, pays, and reads the
 * stored entries back from db under its lock.
 */
package com.evsara.golfapp.presentation.ui.giveaways.checkout

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.checkout.model2.PaymentMethodItem
import backend.BackendServer
import backend.J
import checkout.state.CheckoutEvent
import checkout.state.CheckoutState
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import currency.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import lifecycle.AppLifecycleObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checkout / buy entries: a cash entry option is paid with the saved card and its CSC. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiveawayCheckoutViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: GiveawayCheckoutViewModel

    /**
     * A getter, so each use searches customers again. first throws if no customer has that email.
     */
    private val demo: J get() = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Set before kit.network() below, so code built afterwards that reads this property is
        // pointed at this server.
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        // The member has a Visa card on file.
        synchronized(backend.db) {
            // The db is edited under its monitor, the same lock taken when the entries are read at
            // the end.
            demo["PaymentSource"] = mutableMapOf<String, Any?>(
                "Type" to 1,
                "SourceInfo" to mutableMapOf<String, Any?>(
                    "Id" to 77, "MaskedFirstLastFour" to "4242 **** 4242", "FirstName" to "Demo", "LastName" to "Member",
                    "Type" to 1, "ExpMonth" to 12, "ExpYear" to 2030, "PostalCode" to "62701",
                ),
            )
        }
        val network = kit.network()
        kit.signIn(network)
        val giveaways = kit.giveaways(network)
        val payment = kit.payments()
        val resources = ResourceProviderImplementation(context)
        // Same zero-valued elapsed clock as the other models, declared here as
        // AppLifecycleObserver.
        val timer = object : AppLifecycleObserver { override var elapsedMillis = 0L }
        // The route gives "id" "1", "redemptionId" "2" and "productId" "22" as strings. The first
        // two reappear as the pair 1 to 2 in the stored entry.
        model = GiveawayCheckoutViewModelFactory.create(
            { giveaways }, { payment }, { CurrencyFormatter(DefaultNumberFormatter()) },
            { FormatYardsPriceUseCase(DefaultNumberFormatter()) }, { IsCscInputValidUseCase() },
            { UpdatePaymentMethodsCscUseCase() }, { HasSavedCscUseCase() }, { SelectedAddressHolder() }, { kit.host },
            { GiveawayFormState() }, { kit.dates },
            { SavedStateHandle(mapOf("id" to "1", "redemptionId" to "2", "productId" to "22")) },
            { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aCashEntryIsPaidWithTheSavedCard() {
        // onStart with a null-answering proxy owner starts the load. The content is awaited only
        // until a card leads the payment methods.
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })
        val content = await({ model.viewState.value }) {
            it is CheckoutState.CheckoutContent && it.paymentMethods.firstOrNull() is PaymentMethodItem.CardItem
        } as CheckoutState.CheckoutContent
        assertEquals("Summer driver giveaway", content.title)

        model.onCscChange("123")
        // Paying waits until the CSC shows in the card item, so onPayClick does not run before the
        // input is in the state.
        await({ model.viewState.value }) {
            ((it as CheckoutState.CheckoutContent).paymentMethods[0] as PaymentMethodItem.CardItem).csc?.value == "123"
        }
        model.onPayClick()

        val done = await({ model.checkoutEvents.value }) { it is CheckoutEvent.CheckoutComplete } as CheckoutEvent.CheckoutComplete
        assertEquals("10 entries", done.data.entryTitle)
        val entered = synchronized(backend.db) {
            // The cast to List<J> cannot be checked at run time because of type erasure, hence the
            // suppression.
            @Suppress("UNCHECKED_CAST")
            (demo["GiveawayEntries"] as List<J>).map { it["GiveawayId"] to it["RedemptionId"] }
        }
        // Pairs compare their boxed values, so the ids must be stored as Int, not Long, for 1 to 2
        // to match. Exactly one entry is expected.
        assertEquals(listOf(1 to 2), entered)
    }
}
