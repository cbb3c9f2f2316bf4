/*
 * Supplies the buddy list as a NetworkBoundResource: customer DTOs come from BuddyApi through a
 * CacheDataSource, become BuddyEntity rows stored in BuddyDao, and are read back as Customer
 * models. The DAO table is the local copy that loadLocal reads and saveCallResult replaces.
 */
package com.evsara.shared.repository.buddy.resources

import elnetro.toCustomerProfile
import elnetro.toProfileData
import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto
import com.evsara.shared.networkservice.common.models.dto.customer.CustomerDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.buddy.BuddyDao
import app.buddy.api.BuddyApi
import customer.model.Customer
import app.entity.BuddyEntity
import javax.inject.Inject

class BuddiesResource @Inject constructor(
    private val buddyDataSource: CacheDataSource<BuddiesDto>,
    private val buddyService: BuddyApi,
    private val buddyDao: BuddyDao
) : NetworkBoundResource<List<CustomerDto>, List<BuddyEntity>, List<Customer>>() {
    override suspend fun loadLocal(): List<BuddyEntity>? = buddyDao.getAll()

    override suspend fun fetchRemote(forceReload: Boolean): List<CustomerDto> {
        // forceReload is passed to the cache together with the getBuddies call; a null buddies
        // list becomes empty and null entries are dropped.
        return buddyDataSource.getData({
            buddyService.getBuddies().process()
        }, forceReload).buddies.orEmpty().filterNotNull()
    }

    override suspend fun mapLocalToOutput(data: List<BuddyEntity>): List<Customer> {
        return data.map { it.toProfileData() }
    }

    override suspend fun mapRemoteToLocal(data: List<CustomerDto>): List<BuddyEntity> {
        return data.map { it.toCustomerProfile() }
    }

    override suspend fun saveCallResult(data: List<BuddyEntity>) {
        // Deleting before inserting makes the table match the latest fetch, so removed buddies do
        // not linger.
        buddyDao.deleteAll()
        buddyDao.insertAll(data)
    }

}
