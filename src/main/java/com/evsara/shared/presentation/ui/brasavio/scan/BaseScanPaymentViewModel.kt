/*
 * Runs a QR payment-code scan. It exposes the camera permission state and one alert state as flows
 * for the screen to observe. A scanned code of four characters is looked up through the
 * repository, and the result goes into the shared state holder before the alert state moves to
 * Hidden. Any other length, or a failed lookup, sets an invalid-code alert. acknowledgeEvent
 * returns the alert state to Idle.
 */
package com.evsara.shared.presentation.ui.brasavio.scan

import app.alerts.AlertState
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import permission.PermissionState
import permissions.ApiService
import permissions.Permission

open class BaseScanPaymentViewModel @Inject constructor(
  private val permissionService: ApiService,
  private val brasaVioRepository: BrasaVioRepository,
  private val paymentDataHolder: BrasaVioStateHolder,
) : BaseSharedViewModel() {

  /**
   * Starts as Granted; onPermissionGranted sets it to Unknown before running the subclass hook.
   */
  protected val _viewState = MutableStateFlow<PermissionState>(PermissionState.Granted)
  val viewState: StateFlow<PermissionState> get() = _viewState

  /*
   Events
   */
  protected val _events = MutableStateFlow<AlertState>(AlertState.Idle)
  /**
   * Holds only the latest alert, and a StateFlow does not notify collectors when the same value is
   * emitted again, so resetting to Idle through acknowledgeEvent lets an identical alert appear
   * again.
   */
  val alertEvents: StateFlow<AlertState> get() = _events

  fun acknowledgeEvent() {
    viewModelScope.launch {
      _events.emit(AlertState.Idle)
    }
  }

  /**
   Called after the permission state has been updated; subclasses may override it.
   */
  protected open fun onPermissionGrantedHook() {
  }

  /*
   Scanner
   */
  protected fun hasCameraPermission(): Boolean {
    return permissionService.isGranted(Permission.CAMERA)
  }

  fun onCodeScanned(code: String) {
    // Only codes of exactly four characters are accepted.
    if (code.length != 4) {
      viewModelScope.launch {
        _events.emit(
          AlertState.InvalidCode(
            AlertUi(
              title = resourceProvider.getString(R.string.General_InternetError_Title),
              message = resourceProvider.getString(R.string.ScanQR_InvalidCodeError)
            )
          )
        )
      }
      // Returning here keeps a wrong-length code, such as "12345" or an empty string, from
      // reaching the repository lookup.
      return
    }
    // A lookup failure becomes an invalid-code alert built from the error, with its message
    // replaced by the invalid-code text.
    runSafely(onError = {
      _events.emit(
        AlertState.InvalidCode(
          toAlertUI(it).copy(message = resourceProvider.getString(R.string.ScanQR_InvalidCodeError))
        )
      )
      return@runSafely true
    }) {
      val lookupPayment = brasaVioRepository.lookupPromoCode(code)
      // The holder is written before Hidden is emitted, so a collector reacting to Hidden can
      // already read the looked-up result.
      paymentDataHolder.state = lookupPayment
      _events.emit(AlertState.Hidden)
    }
  }

  fun onEnterCodeClick() {
    viewModelScope.launch {
      _events.emit(AlertState.Loading)
    }
  }

  fun onPermissionGranted() {
    viewModelScope.launch {
      _viewState.emit(PermissionState.Unknown)
      onPermissionGrantedHook()
    }
  }
}
