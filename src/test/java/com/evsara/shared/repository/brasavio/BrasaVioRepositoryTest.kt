package com.evsara.shared.repository.brasavio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.briridex.BrasaVioRepository as BrasaVioApiAdapter
import app.rewards.RewardActions
import backend.BackendServer
import briridex.SendGiftRequest
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet balance (job K1) and a gift to a buddy (job K6), with the real balance table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrasaVioRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val backend = BackendServer(port = 0).start()
    private val rewards = mutableListOf<String>()
    private lateinit var repository: BrasaVioRepository

    @Before
    fun setUp() = runBlocking {
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val api = BrasaVioApiAdapter(kit.services.provideShopApi(network), kit.services.provideMembershipApi(network))
        val balances = BrasaVioBalanceRepositoryImpl(kit.databaseModule.provideBrasaVioBalanceDao(kit.db))
        val transactions = BrasaVioTransactionRepositoryImpl(kit.databaseModule.provideBrasaVioTransactionDao(kit.db))
        val options = BrasaVioOptionRepositoryImpl(kit.databaseModule.provideBrasaVioOptionDao(kit.db))
        val yards: RewardActions = proxy { name, _ -> rewards.add(name); null }
        repository = BrasaVioRepositoryImplementation(
            BrasaVioBalanceResource(kit.facilityCache(), api, balances, kit.host),
            BrasaVioTransactionsResource(transactions, api, kit.facilityCache(), kit.host, kit.dates),
            BrasaVioOptionsResource(options, kit.facilityCache(), api, kit.host), balances, transactions, api,
            kit.facilityCache(), kit.facilityCache(),
            BrasaVioReloadOrderHolder(PaymentProcessorDataProvider(kit.databaseModule.provideCustomerDao(kit.db), kit.json)),
            yards, kit.dates, kit.dispatchers,
        )
        repository.getBalance(fetch = true)
        Unit
    }

    @After
    fun tearDown() {
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun aGiftToABuddyLowersTheStoredBalanceAndEarnsYards() = runBlocking {
        assertEquals(50.0, repository.balanceFlow().first().totalBalance, 0.0)

        repository.submitPurchase(SendGiftRequest(payeeId = 2, amount = 5.0, message = "Lunch is on me"))

        assertEquals(45.0, repository.balanceFlow().first().totalBalance, 0.0)
        assertEquals(listOf("earnYards"), rewards)
    }

    @Test
    fun aGiftAboveTheLoadedBalanceIsRefused() = runBlocking {
        val error = runCatching {
            repository.submitPurchase(SendGiftRequest(payeeId = 2, amount = 500.0, message = "Too much"))
        }.exceptionOrNull()

        assertTrue(error is ApiException)
        assertEquals(50.0, repository.balanceFlow().first().totalBalance, 0.0)
        assertTrue(rewards.isEmpty())
    }
}
