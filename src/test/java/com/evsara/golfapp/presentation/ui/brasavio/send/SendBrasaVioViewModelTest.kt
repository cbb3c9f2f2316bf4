/*
 * Runs SendBrasaVioViewModel's gift flow against a BackendServer on a free port. The payee id "2"
 * comes in through SavedStateHandle and is looked up among the buddies that setUp fetched before
 * building the model. The test fills in the amount and message and waits for the model to accept
 * both. It then sends and rereads balance and transactions from the server through the same wallet
 * repository.
 */
package com.evsara.golfapp.presentation.ui.brasavio.send

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.brasavio.ParseBrasaVioAmountUseCase
import app.timing.ElapsedTimer
import app.transfer.payee.TransferState
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.presentation.usecase.buddies.search.GetSearchCustomerUseCase
import com.evsara.shared.presentation.usecase.buddies.search.PayeeSearchProvider
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.brasavio.BrasaVioRepository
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

/** Sending wallet money to a buddy, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendBrasaVioViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val numbers = DefaultNumberFormatter()
    private val currency = CurrencyFormatter(numbers)
    private lateinit var wallet: BrasaVioRepository
    private lateinit var model: SendBrasaVioViewModel

    @Before
    fun setUp() = runBlocking {
        // Main is made unconfined before the factory runs, and tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        wallet = kit.wallet(network)
        val buddies = kit.buddies(network)
        // The send screen is reached from the buddy list, so the buddies are stored already.
        buddies.getBuddies(fetch = true)
        // The id is passed as a string under the key "id", and must match one of the buddies
        // fetched just above.
        model = SendBrasaVioViewModelFactory.create(
            { SavedStateHandle(mapOf("id" to "2")) }, { wallet }, { buddies }, { currency },
            { ProcessInputAmountUseCase(numbers) }, { ParseBrasaVioAmountUseCase(numbers) },
            { GetSearchCustomerUseCase(buddies, BuddySearchProvider(buddies), PayeeSearchProvider(buddies)) }, { numbers },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aGiftToABuddyLeavesTheWalletWithTheMessage() = runBlocking {
        // PayeeDetails appears once the payee is resolved. Its balance is compared with
        // availableToGiftBalance fetched fresh from the server.
        val payee = await({ model.amountStateFlow.value }) { it is TransferState.PayeeDetails } as TransferState.PayeeDetails
        // Only the loaded money can be gifted, not the expiring bonus.
        assertEquals(currency.formatWithSign(wallet.getBalance(true).availableToGiftBalance), payee.balance)

        // Amount and message are both set before a single wait that requires both. This way
        // sendBrasaVio runs with the validated amount and the message already in the state.
        model.onAmountChange("$5")
        model.onMessageChange("Lunch is on me")
        await({ model.amountStateFlow.value }) { (it as TransferState.PayeeDetails).isAmountValid && it.message == "Lunch is on me" }
        model.sendBrasaVio()

        // Either outcome ends the wait, and the next line then requires Success.
        await({ model.events.value }) { it is AlertState.Success || it is AlertState.Error }
        assertEquals(AlertState.Success(), model.events.value)
        // 50 − 5 = 45 left in total after the gift, read from the server with an exact delta.
        assertEquals(45.0, wallet.getBalance(true).totalBalance, 0.0)
        // The first transaction of a fresh fetch carries the message sent with the gift. A null
        // list fails through `!!`.
        assertEquals("Lunch is on me", wallet.getTransactions(true)!!.first().message)
    }
}
