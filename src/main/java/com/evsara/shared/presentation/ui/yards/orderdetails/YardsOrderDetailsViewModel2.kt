/*
 * Backs an order detail screen by polling the repository for the order at a chosen position and
 * publishing a mapped row state and a pending user action as two state flows. setPosition or
 * onStart launches a polling loop that stores each fetched order in the shared order field and
 * maps it into detailsState; onStop cancels it. Click handlers move actionState through
 * confirmation steps, and markAsPickedUp and cancel act on the stored order. After reset, polling
 * stays off until setPosition is called again.
 */
package com.evsara.shared.presentation.ui.yards.orderdetails

import app.alert.state.AlertState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.usecase.yards.RedeemYardsUseCase
import com.evsara.shared.repository.yards.YardRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.orders.mapping.OrderItemMapper
import ui.order.OrderAction
import ui.order.OrderRowState
import yards3.OrderStatus
import yards3.StoreOrder

open class YardsOrderDetailsViewModel2(
    private val yardsRepository: YardRepository,
    private val cancelYardsOrderUseCase: RedeemYardsUseCase,
    private val viewStateMapper: OrderItemMapper
): BaseSharedViewModel() {

    /**
     * Cancelled before each restart, so only one polling loop runs at a time.
     */
    private var statusJob: Job? = null
    private var order: StoreOrder? = null
    /**
     * -1 means no order is selected, and startStatusChecking returns early for it.
     */
    private var position = -1

    private val detailsState = MutableStateFlow<OrderRowState>(OrderRowState.Placeholder)
    private val actionState: MutableStateFlow<OrderAction> = MutableStateFlow(OrderAction.Refresh)

    private fun startStatusChecking() {
        if(position == -1) return
        statusJob?.cancel()
        statusJob = runSafely {
            // Reload the order every 5 seconds while it is still pending
            while (true) {
                // The second argument is false on the first fetch and true once an order has been
                // stored.
                val myOrder = yardsRepository.findYardByNumber(position, order != null).also {
                    order = it
                }
                emitOrderState()
                // A null result also ends the loop, because its status is not PENDING.
                if(myOrder?.status != OrderStatus.PENDING) {
                    break
                }
                delay(5000)
            }
            statusJob?.cancel()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        statusJob?.cancel()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        startStatusChecking()
    }

    /**
     * Does nothing until an order is fetched, so detailsState keeps Placeholder or its last value.
     */
    private suspend fun emitOrderState() {
        val currentOrder = order ?: return
        detailsState.emit(viewStateMapper.convert(currentOrder))
    }

    fun setPosition(newPosition: Int) {
        position = newPosition
        startStatusChecking()
    }

    fun markAsPickedUp() {
        val currentState = detailsState.value as? OrderRowState.OrderRowData ?: return
        // Proceeds only after onMarkClick has set MarkConfirmation; otherwise the call is ignored.
        val originAction = actionState.value as? OrderAction.MarkConfirmation ?: return
        // The error handler puts the confirmation back with isLoading false.
        runSafely(
            onError = {
                actionState.emit(originAction.copy(isLoading = false))
                false
            },
            scheduleLoading = true,
        ) {
            actionState.emit(originAction.copy(isLoading = true))
            val pickedUpOrder = yardsRepository.findYardByCode(currentState.code)
            order = pickedUpOrder
            emitOrderState()
            // Only COMPLETED stops polling; any other status leaves the loop running.
            if(pickedUpOrder?.status == OrderStatus.COMPLETED){
                statusJob?.cancel()
            }
            acknowledgeEvent()
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            actionState.emit(OrderAction.Refresh)
        }
    }

    fun reset() {
        viewModelScope.launch {
            statusJob?.cancel()
            position = -1
            detailsState.emit(OrderRowState.Placeholder)
            actionState.emit(OrderAction.Refresh)
        }
    }

    fun onCancelClick() {
        val currentState = detailsState.value as? OrderRowState.OrderRowData ?: return
        viewModelScope.launch {
            actionState.emit(OrderAction.CancelConfirmation(currentState.orderNumber))
        }
    }

    fun onMarkClick() {
        viewModelScope.launch {
            actionState.emit(OrderAction.MarkConfirmation(false))
        }
    }

    fun cancel() {
        // Does nothing before an order has been fetched.
        val currentOrder = order ?: return
        runSafely(
            scheduleLoading = true,
        ) {
            mutableEvents.emit(AlertState.Dismissed)
            cancelYardsOrderUseCase.redeem(currentOrder)
            statusJob?.cancel()
            actionState.emit(OrderAction.Close)
            acknowledgeGeneralEvent()
        }
    }

    fun getDetailsState(): StateFlow<OrderRowState> = detailsState

    fun getActionState(): StateFlow<OrderAction> = actionState

}
