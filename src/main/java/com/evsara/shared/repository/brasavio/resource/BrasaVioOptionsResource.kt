/*
 * Supplies the option-list hooks for NetworkBoundResource. Options are fetched as one DTO through
 * a FacilityCacheDataSource and expanded into one entity per option, each tagged with the selected
 * host id. They are stored through DeviceSettingsRepository, which is emptied and refilled on
 * every save, and mapped to BrasaVioOption for output.
 */
package com.evsara.shared.repository.brasavio.resource

import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import brasavio.repository.DeviceSettingsRepository
import briridex.BrasaVioOption
import brasavio.entity.BrasaVioOptionEntity
import host.HostEntityContextProvider
import javax.inject.Inject
import repository.brasavio.mappers.toDomainOption
import repository.brasavio.mappers.toBrasaVioOption
import lanbeto.BrasaVioApi

class BrasaVioOptionsResource @Inject constructor(
    private val brasaVioOptionDao: DeviceSettingsRepository,
    private val brasaVioOptionsDataSource: FacilityCacheDataSource<BrasaVioOptionsDto>,
    private val brasaVioService: BrasaVioApi,
    private val hostEntityContextProvider: HostEntityContextProvider
) :
    NetworkBoundResource<BrasaVioOptionsDto, List<BrasaVioOptionEntity>, List<BrasaVioOption>>() {

    override suspend fun loadLocal(): List<BrasaVioOptionEntity>? {
        // An empty table is returned as null, the same result as having no local data.
        return brasaVioOptionDao.getAll().takeIf { it.isNotEmpty() }
    }

    override suspend fun fetchRemote(forceReload: Boolean): BrasaVioOptionsDto? {
        return brasaVioOptionsDataSource.getData({
            brasaVioService.getOptions().process()
        }, forceReload)
    }

    override suspend fun mapLocalToOutput(data: List<BrasaVioOptionEntity>): List<BrasaVioOption> {
        return data.mapNotNull { it.toDomainOption() }
    }

    override suspend fun mapRemoteToLocal(data: BrasaVioOptionsDto): List<BrasaVioOptionEntity> {
        // A null options field yields an empty list. getSelectedId is called once for each option.
        return data.options?.map { it.toBrasaVioOption(hostEntityContextProvider.getSelectedId()) } ?: listOf()
    }

    override suspend fun saveCallResult(data: List<BrasaVioOptionEntity>) {
        // clear runs before insertAll, so options missing from the new response are removed. An
        // empty list leaves the table empty.
        brasaVioOptionDao.clear()
        brasaVioOptionDao.insertAll(data)
    }
}
