/*
 * Runs the BrasaVio repository from wallet() against a local BackendServer and the real balance
 * table. A proxy records the name of every RewardActions call. setUp signs in, builds the
 * repository and fetches the balance, so each test starts from 50.0. One test sends 5.0 to payee 2
 * and expects a stored balance of 45.0 and exactly one earnYards call. The other sends 500.0,
 * expects ApiException, and expects the balance and the reward record to stay unchanged.
 */
package com.evsara.shared.repository.brasavio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.rewards.RewardActions
import backend.BackendServer
import briridex.SendGiftRequest
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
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

/** The wallet balance and a gift to a buddy, with the real balance table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrasaVioRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val backend = BackendServer(port = 0).start()
    private val rewards = mutableListOf<String>()
    private lateinit var repository: BrasaVioRepository

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        // Records the name of every method called on the rewards, in order, and answers null.
        val yards: RewardActions = proxy { name, _ -> rewards.add(name); null }
        repository = kit.wallet(network, yards)
        repository.getBalance(fetch = true)
        Unit
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun aGiftToABuddyLowersTheStoredBalanceAndEarnsYards() = runBlocking {
        // The balance comes from the fetch in setUp and is compared exactly, with a delta of 0.0.
        assertEquals(50.0, repository.balanceFlow().first().totalBalance, 0.0)

        repository.submitPurchase(SendGiftRequest(payeeId = 2, amount = 5.0, message = "Lunch is on me"))

        // 50.0 less the 5.0 gift leaves 45.0 in the stored balance.
        assertEquals(45.0, repository.balanceFlow().first().totalBalance, 0.0)
        // Exactly one reward call, and it is earnYards.
        assertEquals(listOf("earnYards"), rewards)
    }

    @Test
    fun aGiftAboveTheLoadedBalanceIsRefused() = runBlocking {
        val error = runCatching {
            repository.submitPurchase(SendGiftRequest(payeeId = 2, amount = 500.0, message = "Too much"))
        }.exceptionOrNull()

        assertTrue(error is ApiException)
        assertEquals(50.0, repository.balanceFlow().first().totalBalance, 0.0)
        // A refused gift makes no reward call at all.
        assertTrue(rewards.isEmpty())
    }
}
