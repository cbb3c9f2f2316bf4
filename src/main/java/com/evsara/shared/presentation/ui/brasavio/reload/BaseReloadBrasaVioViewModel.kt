package com.evsara.shared.presentation.ui.brasavio.reload

import app.alert.state.AlertState
import analytics.BrasaVioEvents
import app.golf.checkout.CashOutState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import briridex.BrasaVioReloadCheckoutRequest
import briridex.BrasaVioReloadOrder
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.model2.PaymentMethodItem

abstract class BaseReloadBrasaVioViewModel : BaseSharedViewModel() {

  /**
   * Runs one reload payment for the given view data; each early return leaves the balance
   * untouched.
   */
  inner class PayCoroutine(private val state: CashOutState.CashOutViewData) {
    suspend fun run() {
      val orderData = state.order
      val selectedPaymentMethod =
        orderData?.paymentMethods?.get(orderData.selectedPaymentMethodPosition)

      // No saved card and no payment source yet: ask for a card first
      if (savedCard == null && order.paymentSourceValue == null) {
        requestCreditCard()
        return
      }

      // A missing CSC stops the payment before any network call; the order is re-emitted with the
      // CSC field updated and an error alert is shown.
      if (cscMissingUseCase(selectedPaymentMethod)) {
        orderStateFlow.emit(state.copy(order = orderData?.copy(paymentMethods = updateCscUseCase(orderData.paymentMethods))))
        alertState.emit(
          AlertState.Error(
            AlertUi(
              resourceProvider.getString(R.string.PaymentMethod_CscErrorTitle),
              resourceProvider.getString(R.string.PaymentMethod_CscErrorMessage)
            )
          )
        )
        trackEvent(BrasaVioEvents.Reload.BrasaVioReloadCscInputAutoFocused.instance)
        return
      }
      // The fee is added to the reload amount, e.g. 30 + 2 = 32.
      val receiveAmount = order.amountToReload + extraFee
      onExtraFeeUpdated(receiveAmount)
      alertState.emit(AlertState.Dismissed)

      // Location may be null; latitude and longitude are then sent as null rather than blocking
      // the reload.
      val location = locationService.getLocation()
      val request =
        BrasaVioReloadCheckoutRequest(
          latitude = location?.latitude,
          longitude = location?.longitude,
          cardSecurityCode = savedCard?.cardSecurityCode
            ?: (selectedPaymentMethod as? PaymentMethodItem.CardItem)?.csc?.let { it.valueText }
        )
      // Balance is read before and after the submit so the change can be reported; reordering
      // these calls would report the wrong amounts.
      val beforeBalance = brasaVioRepository.getBalance()
      brasaVioRepository.submitReload(request)
      val afterBalance = brasaVioRepository.getBalance()
      onAmountsUpdated(beforeBalance.total, afterBalance.total, receiveAmount)

      // The saved card is cleared only after a successful submit; on failure it stays for a retry.
      setSavedCard(null)
      alertState.emit(AlertState.Success())
    }
  }

  /**
   * Collects order updates: each new order is stored first, then applied, so apply logic sees the
   * stored order.
   */
  inner class OrderStateCollector : FlowCollector<BrasaVioReloadOrder> {
    override suspend fun emit(value: BrasaVioReloadOrder) {
      onOrderUpdate(value)
    }

    fun onOrderUpdate(order: BrasaVioReloadOrder) {
      setOrder(order)
      applyNewOrder(order)
    }
  }

  /**
   * Sends errors from order observation to the shared error handling.
   */
  inner class ObserveOrderErrorHandler {
    suspend fun handle(e: Throwable) {
      processError(e)
    }
  }

}
