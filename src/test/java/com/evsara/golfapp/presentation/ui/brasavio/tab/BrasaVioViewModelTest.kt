/*
 * Drives the wallet tab view model and the expiring-balance view model against a local backend
 * server that the repository test kit signs into. Setup replaces Main with an unconfined test
 * dispatcher, builds the facility, account and wallet repositories, and creates the tab model
 * through its factory. Each tab test starts the model with a STARTED lifecycle owner and then
 * waits on its state flow until content with the wanted shape appears. The gift tests first submit
 * purchases through the wallet. One of them also edits the server's stored transaction date under
 * the store's lock, so that the rows fall on two days.
 */
package com.evsara.golfapp.presentation.ui.brasavio.tab

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.timing.ElapsedTimer
import app.wallet.BalanceState
import backend.BackendServer
import backend.l
import backend.s
import brasavio.BrasaVioBalanceState
import brasavio.TransactionDetailsState
import briridex.SendGiftRequest
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModelFactory
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.common.CommonUseCase
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import currency.CurrencyFormatter
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet tab (balance, transactions) and its expiring balances, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrasaVioViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    /**
     * Both view models get this timer through their factories, and its elapsed time stays at zero
     * because no test sets it.
     */
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val resources = ResourceProviderImplementation(context)
    private val currency = CurrencyFormatter(DefaultNumberFormatter())
    private lateinit var wallet: BrasaVioRepository
    private lateinit var model: BrasaVioViewModel

    /** The tab's owner: the tab collects in its lifecycle scope, so a started one is needed. */
    private val owner = object : LifecycleOwner {
        // createUnsafe skips the registry's main-thread check, so the state can be set to STARTED
        // from the test thread.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
    }

    @Before
    fun setUp() = runBlocking {
        // Main is replaced before the factory builds the model, so coroutines it launches on Main
        // run at once on the calling thread; tearDown resets Main before it closes the kit.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val account = kit.account(network)
        val balances = BrasaVioBalanceRepositoryImpl(kit.databaseModule.provideBrasaVioBalanceDao(kit.db))
        val transactions = BrasaVioTransactionRepositoryImpl(kit.databaseModule.provideBrasaVioTransactionDao(kit.db))
        wallet = kit.wallet(network)
        model = BrasaVioViewModelFactory.create(
            { facility }, { account }, { wallet }, { CommonUseCase() }, { currency },
            { FormatTitleDateUseCase(kit.dates, resources) }, { kit.dates }, { resources }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /**
     * Waits until the tab state becomes Content and returns it cast; tests that need transactions
     * wait on a stricter condition instead.
     */
    private fun content() = await({ model.uiState.value }) { it is BrasaVioBalanceState.Content } as BrasaVioBalanceState.Content

    @Test
    fun theTabShowsTheBalanceTheExpiringPartAndTheFacilityText() {
        model.onStart(owner)

        val state = content()

        // The seeded wallet holds 50, and 10 of that expires; the gift test below takes this 50
        // down to 45.
        assertEquals(currency.formatWithSign(50.0), state.balance)
        assertEquals(currency.formatWithSign(10.0), state.expiringBalance)
        assertEquals("Golf Cash", state.brasaVioName)
        // With no transactions yet the facility's wallet text stands in for the list.
        assertEquals("Pay for golf and gifts with Golf Cash", state.description)
    }

    @Test
    fun aGiftShowsAsASentTransactionOfTodayWithTheLowerBalance() = runBlocking {
        // The gift is submitted before onStart, so the first load already reflects it: 50 minus
        // the 5 gift gives the 45 checked below.
        wallet.submitPurchase(SendGiftRequest(payeeId = 2, amount = 5.0, message = "Lunch is on me"))
        model.onStart(owner)

        val state = await({ model.uiState.value }) {
            it is BrasaVioBalanceState.Content && it.transactions.isNotEmpty()
        } as BrasaVioBalanceState.Content

        assertEquals(currency.formatWithSign(45.0), state.balance)
        val row = state.transactions.single().items.single()
        // A sent amount shows as a minus sign and a space before the unsigned format, so 5.0
        // becomes "- " plus formatUnsigned(5.0).
        assertEquals("- ${currency.formatUnsigned(5.0)}", row.amount)
        assertEquals("Lunch is on me", row.message)
        // Once a transaction exists, the description is null instead of the facility's wallet
        // text.
        assertEquals(null, state.description)
    }

    @Test
    fun aRowOfAnEarlierDayOpensItsOwnTransaction() = runBlocking {
        wallet.submitPurchase(SendGiftRequest(payeeId = 2, amount = 5.0, message = "Lunch is on me"))
        wallet.submitPurchase(SendGiftRequest(payeeId = 2, amount = 7.0, message = "Coffee"))
        // The first gift, a day earlier, is the only row of the second day's group.
        synchronized(backend.db) {
            // Takes the entry at index 1 of the demo customer's transactions as the lunch gift,
            // which the message assertion at the end confirms.
            val lunch = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }.l("Transactions")[1]
            val stamp = lunch.s("TransactionDate")!!
            // The first ten characters are parsed as an ISO date and moved back one day, and the
            // rest of the stamp is appended unchanged, so a stamp on day N keeps its time and
            // moves to day N−1.
            lunch["TransactionDate"] = LocalDate.parse(stamp.take(10)).minusDays(1).toString() + stamp.drop(10)
        }
        model.onStart(owner)

        // Two groups show that the day split took effect; group 1 is the earlier day, and it holds
        // only the lunch row.
        val days = await({ model.uiState.value }) { it is BrasaVioBalanceState.Content && it.transactions.size == 2 } as BrasaVioBalanceState.Content
        // The click loads that row's transaction into the separate details state flow, which is
        // awaited below.
        model.onTransactionClick(days.transactions[1].items.single())

        val details = await({ model.transactionDetailsState.value }) { it is TransactionDetailsState.Success } as TransactionDetailsState.Success
        assertEquals("Lunch is on me", details.dataValue.message)
    }

    @Test
    fun theExpiringScreenListsTheBonusThatExpires() {
        // The expiring screen's model uses the same wallet repository but its own factory, and no
        // lifecycle owner is started for it.
        val expiring = ExpiringBrasaVioViewModelFactory.create(
            { wallet }, { currency }, { kit.dates }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()

        val state = await({ expiring.getUiState().value }) { it is BalanceState.BalanceData } as BalanceState.BalanceData

        // Only the 10 bonus expires, so the total and the single expiring row show the same
        // amount.
        assertEquals(currency.formatWithSign(10.0), state.balanceAmountText)
        assertEquals(currency.formatWithSign(10.0), state.balanceList.single().amountText)
        assertNotNull(state.balanceList.single().expiryText)
    }
}
