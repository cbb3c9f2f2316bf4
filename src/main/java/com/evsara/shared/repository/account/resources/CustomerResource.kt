/*
 * Supplies customer info by pairing a cached remote call with a locally stored copy. It plugs into
 * NetworkBoundResource with CustomerInfoDto as the remote type, CustomerEntity as the stored type
 * and CustomerInfo as the output. CustomerMapper converts the DTO to an entity and the entity to
 * the domain model, and both conversions use the injected JsonConverter.
 */
package com.evsara.shared.repository.account.resources

import app.customer.CustomerEntity
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto
import com.evsara.shared.networkservice.common.models.processNullable
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.customer.CustomerDao
import customer.model.CustomerInfo
import javax.inject.Inject
import mapper.CustomerMapper
import app.customer2.CustomerApiService

class CustomerResource @Inject constructor(
    private val customerService: CustomerApiService,
    private val customerInfoDataSource: CacheDataSource<CustomerInfoDto>,
    private val customerDao: CustomerDao,
    private val serializerUtils: JsonConverter
) : NetworkBoundResource<CustomerInfoDto, CustomerEntity, CustomerInfo>() {
    override suspend fun loadLocal(): CustomerEntity? {
        return customerDao.getCustomer()
    }

    override suspend fun fetchRemote(forceReload: Boolean): CustomerInfoDto? {
        // forceReload is passed on as reload to the cache source. The request lambda yields null
        // when processNullable returns null, because customerInfo is read through a safe call.
        return customerInfoDataSource.getNullableData(
            requestData = {
                val result = customerService.getCustomerInfo()
                result.processNullable()?.customerInfo
            },
            reload = forceReload
        )
    }

    override suspend fun mapLocalToOutput(data: CustomerEntity): CustomerInfo {
        return CustomerMapper.mapToDomain(customerEntity = data, jsonConverter = serializerUtils)
    }

    override suspend fun mapRemoteToLocal(data: CustomerInfoDto): CustomerEntity {
        return CustomerMapper.mapToEntity(customer = data, jsonConverter = serializerUtils)
    }

    // Replaces the stored customer with the freshly fetched one
    override suspend fun saveCallResult(data: CustomerEntity) {
        // Deleting before inserting leaves only the new row for loadLocal to return.
        customerDao.deleteAll()
        customerDao.insert(data)
    }
}
