/*
 * Supplies yard events through a NetworkBoundResource: local entities come from the DAO, remote
 * DTOs through a cache data source wrapping the API call. Remote DTOs are mapped to entities and
 * stored by replacing the table, and stored entities are mapped to EldeNex for output.
 */
package com.evsara.shared.repository.yards.resource

import app.yards.api.YardsApi
import com.evsara.shared.networkservice.api.yards.dto.EldeNexDto
import com.evsara.shared.networkservice.api.yards.dto.YardEventsDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.yards.YardsEventDao
import app.data.entity.YardsEventEntity
import javax.inject.Inject
import mappers2.toEventInfos
import mappers2.toEventModels
import yards3.EldeNex

class YardsEventsResource @Inject constructor(
    private val yardsEventDao: YardsEventDao,
    private val yardsCacheDataSource: CacheDataSource<YardEventsDto>,
    private val yardsService: YardsApi
) : NetworkBoundResource<List<EldeNexDto>,
        List<YardsEventEntity>, List<EldeNex>>() {

    // An empty local table counts as no local data.
    override suspend fun loadLocal(): List<YardsEventEntity>? {
        return yardsEventDao.getAllEvents().takeIf { it.isNotEmpty() }
    }

    override suspend fun fetchRemote(forceReload: Boolean): List<EldeNexDto>? {
        // The API call is handed to the cache data source as a lambda together with forceReload; a
        // null yardEvents list on the result yields null here.
        return yardsCacheDataSource.getData({ yardsService.getYardEvents().process() }, forceReload).yardEvents
    }

    override suspend fun mapRemoteToLocal(data: List<EldeNexDto>): List<YardsEventEntity> {
        return data.toEventModels()
    }

    override suspend fun mapLocalToOutput(data: List<YardsEventEntity>): List<EldeNex> {
        return data.toEventInfos()
    }

    override suspend fun saveCallResult(data: List<YardsEventEntity>) {
        // Clearing before inserting makes the stored rows exactly the fetched list rather than a
        // merge with older events.
        yardsEventDao.deleteAllEvents()
        yardsEventDao.insertAll(data)
    }

}
