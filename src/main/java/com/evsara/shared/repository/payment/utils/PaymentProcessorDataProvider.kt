/*
 * Supplies credit card processor settings, preferring an in-memory copy set by cacheProcessorData
 * and otherwise building one from the stored customer record. The cache is a single field held by
 * the one singleton instance. clearCache empties it, so the next read falls back to the database.
 */
package com.evsara.shared.repository.payment.utils

import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.storage.customer.CustomerDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentProcessorDataProvider @Inject constructor(
    private val customerDao: CustomerDao,
    private val serializerUtils: JsonConverter,
) {

    private var cachedData: Data? = null

    fun clearCache() {
        cachedData = null
    }

    suspend fun getPaymentProcessorData(): Data {
        // Copied to a local so the null check smart-casts. A result built from the database is
        // returned but never written back into the cache.
        val cachedData = cachedData
        if (cachedData != null) {
            return cachedData
        }

        val customerEntity = customerDao.getCustomer()
        // Built from the customer row, both CSC flags are always false and the metadata JSON is
        // parsed into PaymentMetadataDto. If there is no customer row, IllegalStateException is
        // thrown.
        return customerEntity?.let {
            Data(
                creditCardProcessorType = it.creditCardProcessorType,
                metadata = serializerUtils.fromJson(
                    it.creditCardProcessorMetadata,
                    PaymentMetadataDto::class.java,
                ),
                requiresCscForCheckout = false,
                requiresCscForNewCard = false,
                requiresAddress = it.requiresAddress,
            )
        } ?: throw IllegalStateException("Unable to find the credit card processor data")
    }

    /**
     * Only the processor type is mandatory. Null booleans default to false and metadata may stay
     * null.
     */
    fun cacheProcessorData(creditCardProcessorType: Int?, metadata: PaymentMetadataDto?, requiresCscForCheckout: Boolean?, requiresCscForNewCard: Boolean?, requiresAddress: Boolean?) {
        if (creditCardProcessorType == null) {
            throw IllegalStateException("Credit card processor type parameter is required")
        }

        cachedData = Data(
            creditCardProcessorType = creditCardProcessorType,
            metadata = metadata,
            requiresCscForCheckout = requiresCscForCheckout ?: false,
            requiresCscForNewCard = requiresCscForNewCard ?: false,
            requiresAddress = requiresAddress ?: false,
        )
    }

    data class Data(
        val creditCardProcessorType: Int,
        val metadata: PaymentMetadataDto?,
        val requiresCscForCheckout: Boolean,
        val requiresCscForNewCard: Boolean,
        val requiresAddress: Boolean,
    )
}
