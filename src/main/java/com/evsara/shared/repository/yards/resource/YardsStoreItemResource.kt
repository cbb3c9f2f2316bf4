/*
 * Serves the yards store item list from YardsStoreItemDao, or from YardsApi through a cache of the
 * whole store DTO. Remote DTOs are mapped to entities for saving, and stored entities are mapped
 * to YardStoreItem for output.
 */
package com.evsara.shared.repository.yards.resource

import app.yards.api.YardsApi
import balance.YardsBalanceProcessor
import com.evsara.shared.networkservice.api.yards.dto.YardStoreItemDto
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.yards.YardsStoreItemDao
import javax.inject.Inject
import app.data.entity.YardsStoreItemEntity
import mappers2.toStoreItemEntity
import mappers2.toStoreItemModel
import yards3.YardStoreItem

class YardsStoreItemResource @Inject constructor(
  private val yardsStoreItemDao: YardsStoreItemDao,
  private val yardsStoreDataSource: CacheDataSource<YardsStoreDto>,
  private val yardsService: YardsApi,
  private val yardsBalanceProcessor: YardsBalanceProcessor
) : NetworkBoundResource<
    List<YardStoreItemDto>,
    List<YardsStoreItemEntity>,
    List<YardStoreItem>>() {
  override suspend fun mapLocalToOutput(
    data: List<YardsStoreItemEntity>
  ): List<YardStoreItem> = data.map { it.toStoreItemEntity() }

  override suspend fun mapRemoteToLocal(
    data: List<YardStoreItemDto>
  ): List<YardsStoreItemEntity> = data.map { it.toStoreItemModel() }

  override suspend fun loadLocal(): List<YardsStoreItemEntity>? {
    // Returns null for an empty table, so having no stored items reads the same as having no local
    // data.
    return yardsStoreItemDao.getAllStoreItems().ifEmpty { null }
  }

  override suspend fun saveCallResult(data: List<YardsStoreItemEntity>) {
    // Deleting all items before inserting replaces the whole set, so items missing from the latest
    // response do not remain stored.
    yardsStoreItemDao.deleteAllStoreItems()
    yardsStoreItemDao.insertAll(data)
  }

  override suspend fun fetchRemote(forceReload: Boolean): List<YardStoreItemDto>? {
    // The forceReload flag is passed to the cache data source.
    val storeDto =
      yardsStoreDataSource.getData({ yardsService.getYardsStore().process() }, forceReload)

    // The balance is updated only when totalYards is non-null.
    storeDto.totalYards?.let { yardsBalanceProcessor.setYards(it) }

    return storeDto.items
  }
}
