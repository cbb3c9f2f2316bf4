/*
 * Keeps the most recent reload order in a singleton and publishes it as a shared flow that replays
 * one value. onNewOrder stores the order's payment source in a public field, passes the processor
 * settings to PaymentProcessorDataProvider, then maps the DTO and emits it. getLatestOrder reads
 * the same replay cache without suspending.
 */
package com.evsara.shared.repository.brasavio.reload

import javax.inject.Singleton
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadOrderDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import briridex.BrasaVioReloadOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import repository.brasavio.mappers.toReloadOrder

@Singleton
class BrasaVioReloadOrderHolder @Inject constructor(private val paymentProcessorDataProvider: PaymentProcessorDataProvider) {

    // Replays the most recent reload order to new collectors
    private val mutableReloadOrderFlow = MutableSharedFlow<BrasaVioReloadOrder>(replay = 1)
    val reloadOrderFlow: Flow<BrasaVioReloadOrder> = mutableReloadOrderFlow

    /**
     * Because replay is 1, the replay cache holds at most the last emitted order. Before the first
     * emit it is empty, so this call throws IllegalStateException.
     */
    fun getLatestOrder(): BrasaVioReloadOrder = mutableReloadOrderFlow.replayCache.firstOrNull() ?: error("No reload order available")

    suspend fun onNewOrder(orderDto: ReloadOrderDto) {
        // Emitted after paymentSource and processor data are set, so a collector woken by this
        // emit sees the new order's payment details.
        this.paymentSource = orderDto.paymentSource
        paymentProcessorDataProvider.apply {
            cacheProcessorData(
                orderDto.creditCardProcessorType,
                orderDto.metadata,
                orderDto.requiresCSC,
                orderDto.supportsCSC,
                orderDto.requiresAddress
            )
        }
        mutableReloadOrderFlow.emit(orderDto.toReloadOrder())
    }

    public var paymentSource: PaymentSourceDto? = null
}
