/*
 * Drives a four-digit code entry. onCodeEntered drops non-numeric input, updates the view state
 * and, once the input reaches four characters, passes it to onInputComplete. That step disables
 * input, looks the code up in the repository, stores the result in the shared state holder and
 * then emits Home. On failure it re-enables input, marks it invalid and calls the overridable
 * hook. Navigation rests at Back until Home is emitted, and acknowledgeEvent restores Back. Camera
 * permission is re-read on each start and can be overwritten by the screen.
 */
package com.evsara.shared.presentation.ui.brasavio.paymentcode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import app.entercode.EnterCodeViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.nav.Destination as Screen
import permissions.ApiService
import permissions.Permission

open class BasePaymentCodeViewModel @Inject constructor(
    private val brasaVioRepository: BrasaVioRepository,
    private val permissionService: ApiService,
    private val paymentDataHolder: BrasaVioStateHolder,
) : BaseSharedViewModel() {

    /**
     * A StateFlow keeps its last value and replays it to new collectors, so after Home is handled
     * acknowledgeEvent must reset it to Back or Home would be delivered again.
     */
    private val _events = MutableStateFlow<Screen>(Screen.Back)
    val navigationEvents: StateFlow<Screen> get() = _events

    fun acknowledgeEvent() {
        viewModelScope.launch { _events.emit(Screen.Back) }
    }

    private var cameraPermitted: Boolean = false

    private val _uiState: MutableStateFlow<EnterCodeViewState> =
        MutableStateFlow(EnterCodeViewState())
    val uiState: StateFlow<EnterCodeViewState> get() = _uiState

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start, so any value set earlier through setCameraPermitted is replaced by
        // the service's answer.
        cameraPermitted = permissionService.isGranted(Permission.CAMERA)
    }

    fun isCameraPermitted(): Boolean = cameraPermitted

    fun setCameraPermitted(cameraPermitted: Boolean) {
        this.cameraPermitted = cameraPermitted
    }

    fun onCodeEntered(code: String) {
        viewModelScope.launch {

            // For example "12a" returns with no state change, while an empty string passes so the
            // field can be cleared.
            if (code.isNotEmpty() && code.toIntOrNull() == null) return@launch

            // After a rejection the field still shows the old four digits, so the next keystroke
            // arrives as five characters; only the fifth is kept, e.g. "1234" then "5" gives
            // "12345" and the field becomes "5".
            val computeCode = if (_uiState.value.isInputInvalid) {
                code.getOrNull(4)?.toString() ?: ""
            } else {
                code
            }

            _uiState.emit(
                _uiState.value.copy(
                    code = computeCode,
                    isInputInvalid = false,
                )
            )

            // Checks the raw input rather than computeCode, so the five-character string after a
            // rejection never submits.
            if (code.length == 4) {
                onInputComplete(code)
            }
        }
    }

    /**
     * The lookup result is stored in paymentDataHolder before Home is emitted, so the next screen
     * finds it; the error path ends by returning false to runSafely.
     */
    private fun onInputComplete(code: String) {
        runSafely(
            onError = {
                _uiState.emit(
                    _uiState.value.copy(
                        isInputEnabled = true,
                        isInputInvalid = true,
                        isLoading = false,
                    )
                )
                onCodeValidated()
                false
            },
            block = {
                _uiState.emit(_uiState.value.copy(isInputEnabled = false, isLoading = true))
                paymentDataHolder.state = (
                    brasaVioRepository.lookupPromoCode(code)
                )
                _events.emit(Screen.Home)
            }
        )
    }

    // Called after the entered code was rejected; override to react to it.
    protected open fun onCodeValidated() {}
}
