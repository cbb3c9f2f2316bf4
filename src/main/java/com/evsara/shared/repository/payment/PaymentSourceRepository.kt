/*
 * Declares the payment source operations the app uses: fetching, observing and submitting a
 * source, clearing the cache, and loading the source options.
 */
package com.evsara.shared.repository.payment

import kotlinx.coroutines.flow.Flow
import payment.PaymentAttributes
import payment.PaymentSource
import payment.SaveCardRequest

interface PaymentSourceRepository {
    suspend fun getPaymentSource(fetch: Boolean = false): PaymentSource?

    fun observePaymentSources(): Flow<PaymentSource>

    suspend fun submitPaymentSource(request: SaveCardRequest)

    suspend fun clearCache()

    suspend fun getPaymentSourceOptions(): PaymentAttributes?
}
