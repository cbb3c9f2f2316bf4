/*
 * Supplies the customer's payment source by overriding NetworkBoundResource hooks. The remote side
 * reads customer info through a CacheDataSource that wraps CustomerApiService and keeps only its
 * paymentSource. The local side is PaymentSourceDao, and the payment mappers convert between the
 * DTO, the entity and PaymentSource.
 */
package com.evsara.shared.repository.payment.resources

import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.evsara.shared.networkservice.common.models.processNullable
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.payment.PaymentSourceDao
import app.customer2.CustomerApiService
import javax.inject.Inject
import payment.PaymentSource
import app.payment3.PaymentSourceEntity
import app.payment.mappers.toPaymentSourceFromInfo
import app.payment.mappers.toPaymentSourceInfo

class PaymentResource @Inject constructor(
    private val paymentSourceDao: PaymentSourceDao,
    private val customerInfoDataSource: CacheDataSource<CustomerInfoDto>,
    private val customerService: CustomerApiService
) : NetworkBoundResource<PaymentSourceDto, PaymentSourceEntity?, PaymentSource?>() {

    override suspend fun loadLocal(): PaymentSourceEntity? = paymentSourceDao.getPaymentSource()

    /**
     * A null response and customer info without a paymentSource both yield null here.
     */
    override suspend fun fetchRemote(forceReload: Boolean): PaymentSourceDto? = customerInfoDataSource.getNullableData(
        requestData = { customerService.getCustomerInfo().processNullable()?.customerInfo },
        reload = forceReload
    )?.paymentSource

    override suspend fun mapLocalToOutput(data: PaymentSourceEntity?): PaymentSource? = data?.toPaymentSourceFromInfo()

    /**
     * A DTO that the mapper cannot convert throws IllegalArgumentException instead of returning
     * null.
     */
    override suspend fun mapRemoteToLocal(data: PaymentSourceDto): PaymentSourceEntity =
        data.toPaymentSourceInfo() ?: throw IllegalArgumentException("Failed to parse payment source dto")

    override suspend fun saveCallResult(data: PaymentSourceEntity?) {
        // A null entity leaves the stored row untouched rather than clearing it.
        if (data == null) return

        // Clearing before inserting leaves only the newly inserted source in the table.
        paymentSourceDao.deleteAll()
        paymentSourceDao.insert(data)
    }
}
