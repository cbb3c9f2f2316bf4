/*
 * Supplies the profile of one customer, chosen by the injected guid, as a NetworkBoundResource.
 * The profile DTO is fetched from BuddyApi with no cache layer and mapped to a
 * CustomerProfileEntity. That entity is stored in CustomerProfileDao and read back by the same
 * guid as a CustomerProfile.
 */
package com.evsara.shared.repository.buddy.resources

import elnetro.toBuddyProfileEntry
import elnetro.toCustomerProfileStats
import com.evsara.shared.networkservice.api.buddy.dto.GetProfileDataRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.ProfileDataDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.customer.CustomerProfileDao
import app.buddy.api.BuddyApi
import app.buddy.models.CustomerProfile
import app.customer.CustomerProfileEntity
import javax.inject.Inject

class CustomerProfileResource @Inject constructor(
    private val guid: String,
    private val customerProfileDao: CustomerProfileDao,
    private val buddyService: BuddyApi
) : NetworkBoundResource<ProfileDataDto, CustomerProfileEntity, CustomerProfile>() {

    /**
     * Only the row for this guid is read, so each instance serves one customer.
     */
    override suspend fun loadLocal() = customerProfileDao.getProfileByGuid(guid)

    /**
     * process unwraps the API response for this guid before mapping.
     */
    override suspend fun fetchRemote(forceReload: Boolean) =
        buddyService.getProfileData(GetProfileDataRequestDto(guid)).process()

    override suspend fun mapLocalToOutput(data: CustomerProfileEntity) = data.toBuddyProfileEntry()

    override suspend fun mapRemoteToLocal(data: ProfileDataDto) = data.toCustomerProfileStats()

    /**
     * Unlike the list resources, nothing is deleted first, so rows for other guids remain.
     */
    override suspend fun saveCallResult(data: CustomerProfileEntity) {
        customerProfileDao.insert(data)
    }
}
