/*
 * Backs a change-password screen: each edit to either field is validated as a password and written
 * into one MutableStateFlow of ChangePasswordViewState, which the UI observes through
 * getPasswordState. The submit button's enabled flag is recomputed on every edit from the error
 * state of both fields. changePassword reads the two stored values, sends them to
 * AccountRepository, then resets the state and emits a success alert through the shared event
 * stream. A screen-view analytics event fires on each lifecycle start.
 */
package com.evsara.golfapp.presentation.ui.profile.password

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import changepassword.ChangePasswordViewState
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent.AccountEvents
import app.checkout.model.InputFieldViewData
import app.validation.ValidationState
import app.validation.ValidationType
import com.evsara.golfapp.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.repository.account.AccountRepository
import currency.ValidateInputFieldUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val accountRepository: AccountRepository,
) : BaseSharedViewModel() {

    /**
     * Holds both fields, the visibility toggles and the button flag; every update copies the
     * current value, so fields not being edited keep what they had.
     */
    private val passwordState =
        MutableStateFlow(ChangePasswordViewState())

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        trackEvent(AccountEvents.ChangePasswordScreenViewedEvent)
    }

    fun onOldPasswordChange(value: String) {
        viewModelScope.launch {
            val oldPasswordResult = processPassword(value)
            // The other field's data is read from the current state, so the button flag reflects
            // the latest edit to either field.
            passwordState.emit(
                passwordState.value.copy(
                    oldPassword = oldPasswordResult,
                    isButtonEnabled = bothBlank(
                        oldPasswordResult,
                        passwordState.value.newPassword
                    )
                )
            )
        }
    }

    fun onNewPasswordChange(value: String) {
        viewModelScope.launch {
            val newPasswordResult = processPassword(value)
            passwordState.emit(
                passwordState.value.copy(
                    newPassword = newPasswordResult,
                    isButtonEnabled = bothBlank(
                        newPasswordResult,
                        passwordState.value.oldPassword
                    )
                )
            )
        }
    }

    fun onOldPasswordVisibilityChanged(toggle: Boolean) {
        viewModelScope.launch {
            passwordState.emit(passwordState.value.copy(isOldPasswordVisible = toggle))
        }
    }

    fun onNewPasswordVisibilityChanged(toggle: Boolean) {
        viewModelScope.launch {
            passwordState.emit(passwordState.value.copy(isNewPasswordVisible = toggle))
        }
    }

    // True when neither password field carries a validation error.
    private fun bothBlank(
        processedPassword: InputFieldViewData,
        otherPassword: InputFieldViewData
    ) = processedPassword.errorMessage.isNullOrBlank()
            && otherPassword.errorMessage.isNullOrBlank()

    private fun processPassword(password: String): InputFieldViewData {
        val passwordResult = validateInputFieldUseCase.validate(password, ValidationType.PASSWORD)
        // Only InvalidState supplies a message; any other validation result leaves the field
        // without an error.
        val passwordErrorMessage = if (passwordResult is ValidationState.InvalidState) {
            passwordResult.errorMessage
        } else null
        // A blank entry never shows an error, e.g. clearing the field to an empty string drops any
        // earlier message even though validation still ran.
        return InputFieldViewData(
            value = password,
            error = if (password.isNotBlank()) passwordErrorMessage else null
        )
    }

    fun changePassword() {
        runSafely {
            // Any alert still showing is dismissed before the request, so an earlier message
            // doesn't stay up over the result.
            mutableEvents.emit(AlertState.Dismissed)
            val oldPassword = passwordState.value.oldPassword.value
            val newPassword = passwordState.value.newPassword.value
            // Tracking, the reset and the success alert follow this call, so they run only if it
            // returns normally.
            accountRepository.changePassword(oldPassword, newPassword)
            trackEvent(AccountEvents.AccountPasswordChangedEvent)
            // Resets to a fresh default state, clearing both entered passwords and both visibility
            // toggles.
            passwordState.emit(ChangePasswordViewState())
            mutableEvents.emit(
                AlertState.Success(
                    AlertUi(
                        resourceProvider.getString(R.string.General_Success_Title),
                        resourceProvider.getString(R.string.ChangePassword_SuccessMessage),
                        AlertUi.AlertType.PositiveAlertType
                    )
                )
            )
        }
    }

    /**
     * Exposed as a read-only StateFlow, so only this class can emit new states.
     */
    fun getPasswordState(): StateFlow<ChangePasswordViewState> = passwordState
}
