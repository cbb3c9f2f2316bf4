/*
 * Tests YardRepository on a local BackendServer: reading the store through observeYards, redeeming
 * the free range bucket with submitRequest, reading item details by id, and refusing an unknown
 * item. A redemption must appear both in loadYardsList and in the Room order table. A refused one
 * must throw ApiException and leave the orders list empty.
 */
package com.evsara.shared.repository.yards

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.repository.RepositoryTestKit
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import yards3.CheckoutYardsStoreItemRequest

/** The yards store and redeeming an item into My orders, with the real store and order tables. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YardsRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val backend = BackendServer(port = 0).start()
    private val orderDao = kit.databaseModule.provideYardsOrderDao(kit.db)
    private lateinit var repository: YardRepository

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        // One history cache, as the DI graph shares it: a redemption clears what the orders list reads.
        val history = kit.cache<YardsStoreHistoryDto>()
        repository = kit.yards(network)
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun anItemBoughtWithYardsShowsInMyOrders() = runBlocking {
        // last() waits for the flow to complete and keeps only its final list, so this line
        // returns only once observeYards ends its flow.
        val store = repository.observeYards(fetch = true).last()
        val bucket = store.single { it.name == "Free range bucket" }

        repository.submitRequest(CheckoutYardsStoreItemRequest(bucket.id, useBrasaVio = false, csc = null))

        // With fetch = false the list already holds the order, and the next assertion finds the
        // same order in the Room table.
        assertEquals(listOf("Free range bucket"), repository.loadYardsList(fetch = false).map { it.name })
        assertEquals(listOf("Free range bucket"), orderDao.getAllOrders().map { it.name })
    }

    @Test
    fun eachItemGetsItsOwnDetails() = runBlocking {
        // Items 3 and 1 must give different totals, and the 0.0 delta demands exact equality of
        // the doubles.
        assertEquals(10.0, repository.findYardDetails(3, fetch = false)!!.totalAmount, 0.0)
        assertEquals(0.0, repository.findYardDetails(1, fetch = false)!!.totalAmount, 0.0)
    }

    @Test
    fun anUnknownItemIsNotOrdered() = runBlocking {
        val error = runCatching {
            repository.submitRequest(CheckoutYardsStoreItemRequest(999, useBrasaVio = false, csc = null))
        }.exceptionOrNull()

        assertTrue(error is ApiException)
        assertTrue(repository.loadYardsList(fetch = true).isEmpty())
    }
}
