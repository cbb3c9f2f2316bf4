/*
 * Supplies the transaction-specific steps for a network-bound resource: reading stored
 * transactions from the DAO, fetching them from the remote API through a facility cache,
 * converting DTOs to entities with the host's timezone and selected id, saving entities, and
 * mapping stored entities to output models. Local and remote data meet only through the entity
 * type, so output models are built from entities and not directly from DTOs.
 */
package com.evsara.shared.repository.brasavio.resource

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.brasavio.dto.GetBrasaVioTransactionsRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import brasavio.entity.BrasaVioTransactionEntity
import briridex.BrasaVioTransaction
import lanbeto.BrasaVioApi
import host.HostEntityContextProvider
import javax.inject.Inject
import repository.brasavio.mappers.toBrasaVioTransaction
import repository.brasavio.mappers.toTransactionSummary
import brasavio.repository.BrasaVioTransactionDao

class BrasaVioTransactionsResource @Inject constructor(
    private val brasaVioTransactionDao: BrasaVioTransactionDao,
    private val brasaVioService: BrasaVioApi,
    private val brasaVioDataSource: FacilityCacheDataSource<List<BrasaVioTransactionDto>>,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val dateUtils: DateHelper,
) : NetworkBoundResource<List<BrasaVioTransactionDto>, List<BrasaVioTransactionEntity>, List<BrasaVioTransaction>>() {
    /**
     * An empty table yields null rather than an empty list, which separates no stored data from
     * stored data. Rows come back newest first by dateTime.
     */
    override suspend fun loadLocal(): List<BrasaVioTransactionEntity>? =
        brasaVioTransactionDao.getAll().takeIf {
            it.isNotEmpty()
        }?.sortedWith(compareByDescending { it.dateTime })

    /**
     * Any non-Success response, or a Success with no body, gives null. forceReload is passed
     * straight to the cache source.
     */
    override suspend fun fetchRemote(forceReload: Boolean): List<BrasaVioTransactionDto>? =
        brasaVioDataSource.getNullableData(
            { newFacility ->
                // Request every transaction at once
                brasaVioService.getTransactions(
                    GetBrasaVioTransactionsRequestDto(maxCount = Int.MAX_VALUE),
                ).let { response ->
                    when (response) {
                        is ApiResponse.Success -> response.body?.transactions
                        else -> null
                    }
                }
            },
            forceReload,
        )

    override suspend fun mapLocalToOutput(data: List<BrasaVioTransactionEntity>): List<BrasaVioTransaction> =
        data.map { item ->
            item.toTransactionSummary()
        }

    override suspend fun mapRemoteToLocal(data: List<BrasaVioTransactionDto>): List<BrasaVioTransactionEntity> {
        // The timezone is read once for the whole batch, while the selected id is read again for
        // each item. Every entity is stamped with both.
        val timeZone = hostEntityContextProvider.getTimezone()
        return data.map { item ->
            val facilityId = hostEntityContextProvider.getSelectedId()
            item.toBrasaVioTransaction(
                dateUtils,
                timeZone,
                facilityId,
            )
        }
    }

    override suspend fun saveCallResult(data: List<BrasaVioTransactionEntity>) {
        brasaVioTransactionDao.insertAll(data)
    }
}
