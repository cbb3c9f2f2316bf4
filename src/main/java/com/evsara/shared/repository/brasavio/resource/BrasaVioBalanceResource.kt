/*
 * Supplies the balance hooks for NetworkBoundResource, and the base class decides which hook runs
 * when. A balance DTO comes through a FacilityCacheDataSource and is converted to an entity tagged
 * with the selected host id. That entity is saved through AppSettingsRepository, read back from
 * it, and mapped to BrasaVioBalance for output.
 */
package com.evsara.shared.repository.brasavio.resource

import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import brasavio.repository.AppSettingsRepository
import briridex.BrasaVioBalance
import brasavio.entity.BrasaVioBalanceEntity
import host.HostEntityContextProvider
import javax.inject.Inject
import repository.brasavio.mappers.toBalanceSummary
import repository.brasavio.mappers.toBrasaVioBalance
import lanbeto.BrasaVioApi

class BrasaVioBalanceResource @Inject constructor(
    private val brasaVioDataSource: FacilityCacheDataSource<BrasaVioBalanceDto>,
    private val brasaVioService: BrasaVioApi,
    private val brasaVioBalanceDao: AppSettingsRepository,
    private val hostEntityContextProvider: HostEntityContextProvider
) :
    NetworkBoundResource<BrasaVioBalanceDto, BrasaVioBalanceEntity, BrasaVioBalance>() {

    override suspend fun loadLocal(): BrasaVioBalanceEntity? {
        return brasaVioBalanceDao.getBalance()
    }

    override suspend fun fetchRemote(forceReload: Boolean): BrasaVioBalanceDto? {
        // forceReload is passed straight to getData, and the lambda holds only the remote
        // getBalance call. The data source decides whether to run it or answer from its cache.
        return brasaVioDataSource.getData({
            brasaVioService.getBalance().process()
        }, forceReload)
    }

    override suspend fun mapLocalToOutput(data: BrasaVioBalanceEntity): BrasaVioBalance {
        return data.toBalanceSummary()
    }

    override suspend fun mapRemoteToLocal(data: BrasaVioBalanceDto): BrasaVioBalanceEntity {
        // The host id is read when the remote result is mapped. The stored balance therefore
        // carries whichever host is selected at that moment.
        return data.toBrasaVioBalance(hostEntityContextProvider.getSelectedId())
    }

    override suspend fun saveCallResult(data: BrasaVioBalanceEntity) {
        // An insert returning -1L is treated as not inserted, and the same entity is then written
        // with update. A later save therefore replaces the earlier one instead of being dropped.
        if (brasaVioBalanceDao.insert(data) == -1L) brasaVioBalanceDao.update(data)
    }
}
