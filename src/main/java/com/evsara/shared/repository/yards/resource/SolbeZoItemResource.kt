/*
 * Supplies a NetworkBoundResource with a list of SolbeZoItem values: local rows come from
 * SolbeZoDao, remote items come from the yards API through a cache data source, and stored rows
 * are mapped to output using the host timezone. Saving replaces the whole table, so the stored
 * list matches the last list that was saved.
 */
package com.evsara.shared.repository.yards.resource

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoItemDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.yards.SolbeZoDao
import host.HostEntityContextProvider
import javax.inject.Inject
import app.yards.api.YardsApi
import app.data.entity.SolbeZoItemEntity
import mappers2.toHistoryEntry
import mappers2.toHistoryItemModel
import yards3.SolbeZoItem

class SolbeZoItemResource @Inject constructor(
    private val solbeZoItemDao: SolbeZoDao,
    private val solbeZoDataSource: CacheDataSource<SolbeZoDto>,
    private val yardsService: YardsApi,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val dateUtils: DateHelper
) : NetworkBoundResource<List<SolbeZoItemDto>, List<SolbeZoItemEntity>, List<SolbeZoItem>>() {

    // An empty table counts as no local data.
    override suspend fun loadLocal(): List<SolbeZoItemEntity>? {
        return solbeZoItemDao.getAllHistoryItems().takeIf { result ->
            result.isNotEmpty()
        }
    }

    override suspend fun fetchRemote(forceReload: Boolean): List<SolbeZoItemDto>? {
        // The API call is passed as a lambda and not made here, with forceReload forwarded as
        // reload, so the cache data source decides whether a request is sent.
        val dto = solbeZoDataSource.getData(
            requestData = {
                yardsService.getSolbeZo().process()
            },
            reload = forceReload
        )
        // Only the item list of the response is returned; the rest of SolbeZoDto is not used.
        return dto.items
    }

    override suspend fun mapLocalToOutput(data: List<SolbeZoItemEntity>): List<SolbeZoItem> {
        return data.map {
            // The host timezone is looked up for every item in the list, not once for the whole list.
            val timezone = hostEntityContextProvider.getTimezone()

            it.toHistoryEntry(dateUtils, timezone)
        }
    }

    override suspend fun mapRemoteToLocal(data: List<SolbeZoItemDto>): List<SolbeZoItemEntity> {
        return data.map {
            it.toHistoryItemModel()
        }
    }

    override suspend fun saveCallResult(data: List<SolbeZoItemEntity>) {
        // Deleting before inserting keeps rows that are missing from the new response from staying
        // in the table. An empty list leaves the table empty, and loadLocal then reports that as
        // null.
        solbeZoItemDao.deleteAllHistoryItems()
        solbeZoItemDao.insertAll(data)
    }
}
