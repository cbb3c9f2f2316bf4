/*
 * Supplies the payee list by pairing the stored payee table with a cached network request. Fetched
 * DTOs become entities that take the place of the old rows, and stored entities are mapped to
 * Payee models for output. NetworkBoundResource decides when each of these hooks runs.
 */
package com.evsara.shared.repository.buddy.resources

import app.buddy.api.BuddyApi
import app.buddy.models.Payee
import app.entity.PayeeEntity
import elnetro.PayeeMapper
import com.evsara.shared.networkservice.api.buddy.dto.PayeeDto
import com.evsara.shared.networkservice.api.buddy.dto.PayeesDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.buddy.PayeeDao
import javax.inject.Inject

class PayeesResource @Inject constructor(
    private val payeeDataSource: FacilityCacheDataSource<PayeesDto>,
    private val buddyService: BuddyApi,
    private val payeeDao: PayeeDao,
) : NetworkBoundResource<List<PayeeDto>, List<PayeeEntity>, List<Payee>>() {
    /**
     * An empty table gives null rather than an empty list, so no stored payees counts the same as
     * nothing stored.
     */
    override suspend fun loadLocal(): List<PayeeEntity>? =
        payeeDao.getAll().takeIf { it.isNotEmpty() }

    /**
     * A missing payees field in the response becomes an empty list, so this never returns null.
     */
    override suspend fun fetchRemote(forceReload: Boolean): List<PayeeDto> = payeeDataSource.getData(
        requestData = { buddyService.getPayees().process() },
        reload = forceReload,
    ).payees.orEmpty()

    override suspend fun mapLocalToOutput(data: List<PayeeEntity>): List<Payee> =
        data.map(PayeeMapper::toPayee)

    override suspend fun mapRemoteToLocal(data: List<PayeeDto>): List<PayeeEntity> =
        data.map(PayeeMapper::toEntity)

    // Replaces all stored payees with the given ones.
    override suspend fun saveCallResult(data: List<PayeeEntity>) {
        // Deleting first means payees left out of the new list are not kept.
        payeeDao.deleteAll()
        payeeDao.insertAll(data)
    }
}
