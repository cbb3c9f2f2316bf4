/*
 * Builds the state of a who-to-pay screen. On every lifecycle start it loads options and asks the
 * subclass whether the pay facility is available. When a gift option exists, it reads the stored
 * payees, starts observing payee updates and shows them sorted by name. Screen state goes out
 * through uiState and one-off actions through eventFlow, which the UI clears with
 * acknowledgeEvent. The payees field is shared by the initial load and the collector, and
 * subclasses can hook in through onStateUpdated and onBeforePayAction.
 */
package com.evsara.shared.presentation.ui.brasavio.whotopay

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.buddy.models.BuddyStatus
import app.buddy.models.Payee
import app.payto.PayeeAction
import app.payto.WhoToPayViewData as PayeesViewData
import app.payto.WhoToPayViewData.PayeeItemViewData
import app.payto.WhoToPayState
import app.payto.WhoToPayState.PayeesState
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.customer.common.toCustomerView
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import fieldtype.FieldType
import briridex.BrasaVioOption
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class BaseWhoToPayViewModel(
  private val brasaVioRepository: BrasaVioRepository,
  private val buddyRepository: BuddyRepository
) : BaseSharedViewModel(), DefaultLifecycleObserver {

  private val _uiState = MutableStateFlow<WhoToPayState>(WhoToPayState.Loading)
  /**
   * Because this is a StateFlow, emitting the same action twice in a row is merged into one;
   * resetting to Empty lets a repeated action be seen again.
   */
  private val _eventFlow = MutableStateFlow<PayeeAction>(PayeeAction.Empty)

  protected var payFacilityAvailable: Boolean = false
  protected var payees = emptyList<Payee>()

  val uiState: StateFlow<WhoToPayState>
    get() = _uiState
  val eventFlow: StateFlow<PayeeAction>
    get() = _eventFlow

  override fun onStart(owner: LifecycleOwner) {
    // The qualifier picks which supertype's onStart runs; the load repeats on each start, not just
    // the first.
    super<BaseSharedViewModel>.onStart(owner)
    loadInitialData()
  }

  protected abstract suspend fun fetchPayFacilityAvailable(): Boolean

  private fun toPayeeItems(payees: List<Payee>): List<PayeeItemViewData> =
    payees.sortedWith(PayeeNameComparator())
      .map {
        val isBuddy = it.status == BuddyStatus.BUDDIES
        PayeeItemViewData(it.customer.toCustomerView(), isBuddy)
      }

  private fun loadInitialData() {
    runSafely {
      val options = brasaVioRepository.getOptions()
      // If several options share a type, only the first is used; a missing option gives null.
      val payFacilityOption = options.firstOrNull { it.type == BrasaVioOption.Type2.PAY }
      val giftOption = options.firstOrNull { it.type == BrasaVioOption.Type2.GIFT }

      // This flag drives onPayFacilityClick, while the emitted isPayingFacilityAvailable comes
      // only from whether a PAY option exists.
      payFacilityAvailable = fetchPayFacilityAvailable()

      val payeesViewData = if (giftOption != null) {
        // A null result from the repository becomes an empty list.
        payees = buddyRepository.getPayees(fetch = false).orEmpty()
        // Observation starts before the state leaves Loading, so early updates only refresh the
        // payees field (see handlePayees).
        observePayees()

        PayeesViewData(
          searchQuery = "",
          description = giftOption.description,
          payees = toPayeeItems(payees)
        )
      } else {
        null
      }

      onStateUpdated()

      _uiState.emit(PayeesState(isPayingFacilityAvailable = payFacilityOption != null, payeesViewData = payeesViewData))
    }
  }

  private fun observePayees() {
    viewModelScope.launch { buddyRepository.observePayees().collect(PayeesCollector()) }
  }

  fun onSearchByEmailClick() {
    viewModelScope.launch { _eventFlow.emit(PayeeAction.Search(FieldType.EMAIL)) }
  }

  fun onSearchByNameClick() {
    viewModelScope.launch { _eventFlow.emit(PayeeAction.Search(FieldType.NAME)) }
  }

  fun acknowledgeEvent() {
    viewModelScope.launch { _eventFlow.emit(PayeeAction.Empty) }
  }

  fun onPayCustomerClick(item: PayeeItemViewData) {
    viewModelScope.launch {
      onBeforePayAction()

      _eventFlow.emit(PayeeAction.PayCustomer(payeeId = item.customer.id))
    }
  }

  fun onPayFacilityClick() {
    viewModelScope.launch {
      // For example, true gives PayeeCancel and false gives PayeeRefresh.
      val result =
        if (payFacilityAvailable) PayeeAction.PayeeCancel else PayeeAction.PayeeRefresh
      _eventFlow.emit(result)
    }
  }

  protected open fun onBeforePayAction() {}
  protected open fun onStateUpdated() {}

  private class PayeeNameComparator : Comparator<Payee> {
    /**
     * sortedWith is stable, so payees with equal full names keep the repository order.
     */
    override fun compare(o1: Payee, o2: Payee): Int =
      compareValues(o1.customer.fullName, o2.customer.fullName)
  }

  private inner class PayeesCollector : FlowCollector<List<Payee>> {
    override suspend fun emit(value: List<Payee>) = handlePayees(value)

    private suspend fun handlePayees(buddies: List<Payee>) {
      payees = buddies
      // While the state is still Loading, or when there is no gift option, only the payees field
      // is updated.
      val payeesState = _uiState.value as? PayeesState ?: return
      val payeesViewData = payeesState.payeesViewData ?: return
      // The shown list is only refreshed while no search query is entered
      if (payeesViewData.searchQuery.isBlank()) {
        _uiState.emit(
          payeesState.copy(
            payeesViewData = payeesViewData.copy(
              payees = toPayeeItems(buddies)
            )
          )
        )
      }
    }
  }
}
