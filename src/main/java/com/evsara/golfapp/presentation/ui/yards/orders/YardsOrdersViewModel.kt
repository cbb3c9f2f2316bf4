/*
 * Backs a screen that lists yard orders. The repository's order-list stream is cached and mapped
 * into OrderSections for viewState. A separate ConfirmationState flow drives the loading,
 * cancel-confirmation and QR dialogs. onCreate starts observing before it triggers the first
 * fetch, so each later reload by refresh, cancelOrder or the order callbacks reaches the screen
 * through that one stream. Actions that open a dialog set ConfirmationState and return it to Idle
 * once their reload finishes.
 */
package com.evsara.golfapp.presentation.ui.yards.orders

import app.alert.state.AlertState
import analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.usecase.yards.RedeemYardsUseCase
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.yards.orders.YardsOrdersViewStateMapper
import yards3.StoreOrder
import yards.ConfirmationState
import yards.OrderSections
import yards.YardsOrderItemViewData

@HiltViewModel
class YardsOrdersViewModel @Inject constructor(
    private val yardsRepository: YardRepository,
    private val cancelYardsOrderUseCase: RedeemYardsUseCase,
    private val viewStateMapper: YardsOrdersViewStateMapper
) : BaseSharedViewModel() {

    /**
     * Starts as Empty until the first mapped list arrives; refresh checks this to skip reloads
     * before any data has been shown.
     */
    private val _viewState = MutableStateFlow<OrderSections>(OrderSections.Empty)
    val viewState: StateFlow<OrderSections>
        get() = _viewState

    /**
     * Holds the current dialog and, being a state flow, keeps its last value, so each dialog stays
     * until acknowledgeEvent sets Idle again.
     */
    private val _events = MutableStateFlow<ConfirmationState>(ConfirmationState.Idle)
    val confirmationEvents: StateFlow<ConfirmationState>
        get() = _events

    /**
     * Last raw list from the repository, kept so cancelOrder can find the StoreOrder behind a view
     * item without another lookup.
     */
    private var orders: List<StoreOrder> = emptyList()

    /**
     * With replay = 1, a value emitted before onStart starts collecting is still delivered to that
     * collector.
     */
    private val refreshRequests: MutableSharedFlow<AnalyticsEvent> =
        MutableSharedFlow(replay = 1)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Observation starts before the fetch so the freshly loaded list reaches the view state.
        observeData()
        runSafely {
            yardsRepository.loadYardsList(fetch = true)
        }
    }

    private fun observeData() {
        // Listen to orders
        viewModelScope.launch {
            yardsRepository.observeYardsList()
                .onEach { result ->
                    orders = result
                }
                .map { result ->
                    viewStateMapper.convert(
                        YardsOrdersViewStateMapper.Input(orders = result)
                    )
                }
                .catch {
                }
                .collect { state ->
                    _viewState.value = state
                }
        }
    }

    fun refresh() {
        // No reload happens while nothing has been loaded yet.
        if (_viewState.value is OrderSections.Empty) return

        // On failure the Loading state is reset to Idle, and the lambda returns false.
        runSafely(onError = {
            acknowledgeEvent()
            false
        }) {
            _events.emit(ConfirmationState.Loading)
            yardsRepository.loadYardsList(fetch = true)
            acknowledgeEvent()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        owner.lifecycleScope.launch {
            // take(1) ends collection after a single request, so each start triggers at most one
            // refresh.
            refreshRequests.take(1).collect {
                refresh()
            }
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            _events.emit(ConfirmationState.Idle)
        }
    }

    fun cancelOrder(id: Int) {
        runSafely(scheduleLoading = true) {
            // Matches on the order's number, not an id field; if no cached order matches, nothing
            // is emitted or redeemed.
            orders.find { it.number == id }?.let {
                // Dismisses the confirmation alert before redemption and the reload.
                mutableEvents.emit(AlertState.Dismissed)
                cancelYardsOrderUseCase.redeem(it)
                yardsRepository.loadYardsList(fetch = true)
                acknowledgeEvent()
                acknowledgeGeneralEvent()
            }
        }
    }

    fun onCancelClick(data: YardsOrderItemViewData) {
        viewModelScope.launch {
            _events.emit(
                ConfirmationState.CancelConfirmation(
                    id = data.id,
                    orderNumber = data.orderNumber,
                )
            )
        }
    }

    /**
     * Shows the order's code and details (QR), from which it is marked as used or cancelled.
     */
    fun onOrderAction(data: YardsOrderItemViewData) {
        viewModelScope.launch {
            _events.emit(ConfirmationState.QR(id = data.id))
        }
    }

    fun onOrderCancelled() {
        runSafely {
            yardsRepository.loadYardsList(fetch = true)
            acknowledgeEvent()
        }
    }

    /**
     * Reloads without resetting ConfirmationState, unlike onOrderCancelled.
     */
    fun onOrderCompleted() {
        runSafely {
            yardsRepository.loadYardsList(fetch = true)
        }
    }
}
