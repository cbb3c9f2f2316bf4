/*
 * Declares the yard data contract: suspend one-shot loads, lookups by id, number or code, counts
 * and writes, alongside Flow-returning observers for lists, events and credits. Several loaders,
 * observers and lookups take a fetch flag whose handling is left to implementations.
 */
package com.evsara.shared.repository.yards

import kotlinx.coroutines.flow.Flow
import yards2.YardReward
import yards2.YardsInfo
import yards3.CheckoutYardsStoreItemRequest
import yards3.EarnYardsEventInfo
import yards3.StoreItemDetails
import yards3.StoreOrder
import yards3.WeeklyStreak
import yards3.EldeNex
import yards3.YardStoreItem
import yards3.YardStoreItemType
import yards3.SolbeZoItem

interface YardRepository {

    suspend fun countYards(): Int

    /**
     * Both suspending and returning a Flow, so callers must be in a coroutine before they can
     * collect.
     */
    suspend fun observeEventsList(fetch: Boolean): Flow<List<EldeNex>>

    suspend fun observeYards(fetch: Boolean): Flow<List<YardStoreItem>>

    suspend fun spendCredits(amount: Int): YardsInfo

    suspend fun loadEvents(fetch: Boolean): List<EldeNex>

    suspend fun loadYardsList(fetch: Boolean): List<StoreOrder>

    suspend fun loadYardSummaries(fetch: Boolean): List<WeeklyStreak>

    suspend fun loadYardEvents(fetch: Boolean): List<SolbeZoItem>

    /**
     * Unlike observeYards, these two observers take no fetch flag and are not suspending.
     */
    fun observeYardsList(): Flow<List<StoreOrder>>

    fun observeCredits(): Flow<YardReward>

    fun observeYardEvents(fetch: Boolean): Flow<List<SolbeZoItem>>

    /**
     * Null when no details exist for the id.
     */
    suspend fun findYardDetails(id: Int, fetch: Boolean): StoreItemDetails?

    suspend fun findYardByNumber(number: Int, fetch: Boolean): StoreOrder?

    suspend fun findYardByCode(code: String): StoreOrder?

    suspend fun findYardById(id: Int): EarnYardsEventInfo?

    suspend fun submitRequest(request: CheckoutYardsStoreItemRequest)

    suspend fun updateYardType(id: Int, type: YardStoreItemType)

    suspend fun deleteById(id: Int)

    suspend fun count(): Int

    suspend fun countUnsynced(): Int
}
