/*
 * Supplies yards store order history as a NetworkBoundResource: stored YardsOrderEntity rows
 * become StoreOrder output, and history items fetched through a cached remote source are mapped to
 * entities and saved back, with the DAO table as shared state.
 */
package com.evsara.shared.repository.yards.resource

import app.data.entity.YardsOrderEntity
import app.yards.api.YardsApi
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryItemDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.yards.YardsOrderDao
import host.HostEntityContextProvider
import javax.inject.Inject
import mappers2.toOrderEntity
import mappers2.toOrderModel
import yards3.StoreOrder

class YardsOrdersResource @Inject constructor(
    private val yardsOrderDao: YardsOrderDao,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val yardsOrdersDataSource: CacheDataSource<YardsStoreHistoryDto>,
    private val yardsService: YardsApi,
    private val dateUtils: DateHelper
) : NetworkBoundResource<List<YardsStoreHistoryItemDto>, List<YardsOrderEntity>, List<StoreOrder>>() {

    override suspend fun loadLocal(): List<YardsOrderEntity>? {
        // An empty table becomes null, so no stored orders counts as no local data rather than an
        // empty result.
        return yardsOrderDao.getAllOrders().takeUnless { it.isEmpty() }
    }

    override suspend fun fetchRemote(forceReload: Boolean): List<YardsStoreHistoryItemDto>? {
        // forceReload is passed on as reload; the lambda gives the cache the service call to make.
        return yardsOrdersDataSource.getData(
            reload = forceReload,
            requestData = {
                yardsService.getYardsStoreHistory().process()
            }
        ).items
    }

    override suspend fun mapLocalToOutput(data: List<YardsOrderEntity>): List<StoreOrder> {
        // The host timezone is read for each entity and passed with dateUtils to the mapping.
        return data.map { it.toOrderEntity(dateUtils, hostEntityContextProvider.getTimezone()) }
    }

    override suspend fun mapRemoteToLocal(data: List<YardsStoreHistoryItemDto>): List<YardsOrderEntity> {
        // Items whose mapping returns null are dropped.
        return data.mapNotNull { it.toOrderModel() }
    }

    override suspend fun saveCallResult(data: List<YardsOrderEntity>) {
        // Deleting first makes each save replace the whole table, so orders absent from the latest
        // response are not kept.
        yardsOrderDao.deleteAllOrders()
        yardsOrderDao.insertAll(data)
    }
}
