package com.evsara.golfapp.presentation.ui.brasavio.send

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.brasavio.ParseBrasaVioAmountUseCase
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.briridex.BrasaVioRepository as BrasaVioApiAdapter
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
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import currency.CurrencyFormatter
import currency.ProcessInputAmountUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import loyalty.LoyaltyApiImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sending wallet money to a buddy (job K6), against the backend replacement. */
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
        Dispatchers.setMain(UnconfinedTestDispatcher())
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val api = BrasaVioApiAdapter(kit.services.provideShopApi(network), kit.services.provideMembershipApi(network))
        val balances = BrasaVioBalanceRepositoryImpl(kit.databaseModule.provideBrasaVioBalanceDao(kit.db))
        val transactions = BrasaVioTransactionRepositoryImpl(kit.databaseModule.provideBrasaVioTransactionDao(kit.db))
        val options = BrasaVioOptionRepositoryImpl(kit.databaseModule.provideBrasaVioOptionDao(kit.db))
        wallet = BrasaVioRepositoryImplementation(
            BrasaVioBalanceResource(kit.facilityCache(), api, balances, kit.host),
            BrasaVioTransactionsResource(transactions, api, kit.facilityCache(), kit.host, kit.dates),
            BrasaVioOptionsResource(options, kit.facilityCache(), api, kit.host), balances, transactions, api,
            kit.facilityCache(), kit.facilityCache(),
            BrasaVioReloadOrderHolder(PaymentProcessorDataProvider(kit.databaseModule.provideCustomerDao(kit.db), kit.json)),
            proxy { _, _ -> null }, kit.dates, kit.dispatchers,
        )
        val loyalty = LoyaltyApiImpl(kit.services.provideLoyaltyApi(network))
        val buddyDao = kit.databaseModule.provideBuddyDao(kit.db)
        val requestDao = kit.databaseModule.provideBuddyRequestDao(kit.db)
        val payeeDao = kit.databaseModule.providePayeeDao(kit.db)
        val buddies = BuddyRepositoryImplementation(
            loyalty, buddyDao, BuddiesResource(kit.cache(), loyalty, buddyDao), requestDao,
            PayeesResource(kit.facilityCache(), loyalty, payeeDao), payeeDao, BuddyRequestsResource(kit.cache(), loyalty, requestDao),
            kit.databaseModule.provideCustomerProfileDao(kit.db), unused(), kit.cache(), kit.sharedSession, kit.analytics,
            kit.dates, kit.json, kit.dispatchers,
        )
        // The send screen is reached from the buddy list, so the buddies are stored already.
        buddies.getBuddies(fetch = true)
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
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun aGiftToABuddyLeavesTheWalletWithTheMessage() = runBlocking {
        val payee = await({ model.amountStateFlow.value }) { it is TransferState.PayeeDetails } as TransferState.PayeeDetails
        // Only the loaded money can be gifted, not the expiring bonus.
        assertEquals(currency.formatWithSign(wallet.getBalance(true).availableToGiftBalance), payee.balance)

        model.onAmountChange("$5")
        model.onMessageChange("Lunch is on me")
        await({ model.amountStateFlow.value }) { (it as TransferState.PayeeDetails).isAmountValid && it.message == "Lunch is on me" }
        model.sendBrasaVio()

        await({ model.events.value }) { it is AlertState.Success || it is AlertState.Error }
        assertEquals(AlertState.Success(), model.events.value)
        assertEquals(45.0, wallet.getBalance(true).totalBalance, 0.0)
        assertEquals("Lunch is on me", wallet.getTransactions(true)!!.first().message)
    }
}
