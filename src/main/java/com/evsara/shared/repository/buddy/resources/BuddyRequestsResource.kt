/*
 * Supplies buddy requests as a NetworkBoundResource: the requests DTO comes from BuddyApi through
 * a CacheDataSource and is flattened into BuddyRequestEntity rows. Those rows are kept in
 * BuddyRequestDao, and toBuddyLists turns them back into a BuddyRequests model for output.
 */
package com.evsara.shared.repository.buddy.resources

import elnetro.toBuddyInvite
import elnetro.toBuddyLists
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.buddy.BuddyRequestDao
import app.buddy.api.BuddyApi
import app.buddy.models.BuddyRequests
import app.entity.BuddyRequestEntity
import javax.inject.Inject

class BuddyRequestsResource @Inject constructor(
    private val buddyRequestsDataSource: CacheDataSource<BuddyRequestsDto>,
    private val buddyService: BuddyApi,
    private val buddyRequestDao: BuddyRequestDao
) : NetworkBoundResource<BuddyRequestsDto, List<BuddyRequestEntity>, BuddyRequests>() {

    override suspend fun loadLocal(): List<BuddyRequestEntity> = buddyRequestDao.getAll()

    override suspend fun fetchRemote(forceReload: Boolean): BuddyRequestsDto {
        return buddyRequestsDataSource.getData({
            buddyService.getBuddyRequests().process()
        }, forceReload)
    }

    override suspend fun mapLocalToOutput(data: List<BuddyRequestEntity>): BuddyRequests {
        return data.toBuddyLists()
    }

    override suspend fun mapRemoteToLocal(data: BuddyRequestsDto): List<BuddyRequestEntity> {
        // Received requests are built with false and sent ones with true, so a single flat table
        // keeps both kinds; a null side adds nothing. For example, 2 received and 1 sent give 3
        // rows, with the received ones first.
        val receivedRequests = data.requestsReceived?.map { it.toBuddyInvite(false) } ?: listOf()
        val sentRequests = data.requestsSent?.map { it.toBuddyInvite(true) } ?: listOf()
        return receivedRequests + sentRequests
    }

    override suspend fun saveCallResult(data: List<BuddyRequestEntity>) {
        // Clearing before inserting keeps the table equal to the latest fetch.
        buddyRequestDao.deleteAll()
        buddyRequestDao.insertAll(data)
    }
}
