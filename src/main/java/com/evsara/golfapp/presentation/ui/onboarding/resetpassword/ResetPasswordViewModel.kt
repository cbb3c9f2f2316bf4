/*
 * Drives the reset-password screen by reading an encoded email and an action type from navigation
 * arguments and exposing an EmailState flow that starts as Initial. Each edit is revalidated, and
 * submitting calls the onboarding repository before switching to Completed. Edits and submits act
 * only while the state is Initial, and tryAgain returns to a fresh Initial.
 */
package com.evsara.golfapp.presentation.ui.onboarding.resetpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.checkout.model.InputFieldViewData
import app.signup.EmailState
import app.validation.ValidationState
import app.validation.ValidationType
import auth.EmailRequest
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import currency.ValidateInputFieldUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.LoginActionType

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val onboardingRepository: OnboardingRepository,
    private val encodingUtils: TextCodec
) : BaseSharedViewModel() {

    /**
     * The email argument is optional; when it is absent the field starts empty and next is
     * disabled.
     */
    private val email =
        savedStateHandle.get<String>("emailArg")?.let { encodingUtils.decode2(it) }
    /**
     * typeArg is parsed to an Int, so a non-numeric value throws IllegalArgumentException and the
     * view model is never created.
     */
    private val actionType =
        savedStateHandle.requireSavedValue<String>("typeArg").toIntOrNull()
            ?.let { LoginActionType.fromValue(it) }
            ?: throw IllegalArgumentException("Action type is required")
    private val uiState = MutableStateFlow<EmailState>(
        EmailState.Initial(
            email = InputFieldViewData(email.orEmpty()),
            isNextEnabled = email != null && validateEmail(email) == null
        )
    )
    val uiStateFlow: StateFlow<EmailState>
        get() = uiState

    /**
     * Returns the error message for the field; any result other than InvalidState counts as valid
     * and yields null.
     */
    private fun validateEmail(email: String): String? {
        return when (val result = validateInputFieldUseCase.validate(email, ValidationType.EMAIL)) {
            is ValidationState.InvalidState -> result.errorMessage
            else -> null
        }
    }

    /**
     * Revalidates the entered email and updates the input state and next button.
     */
    fun onEmailChange(email: String) {
        // Edits are ignored once the state has left Initial, for example after Completed.
        val currentState = uiState.value as? EmailState.Initial ?: return
        viewModelScope.launch {

            val error = validateEmail(email)
            uiState.emit(
                currentState.copy(
                    email = InputFieldViewData(value = email, error = error),
                    isNextEnabled = error == null
                )
            )
        }
    }

    fun resetPassword() {
        val currentState = uiState.value as? EmailState.Initial ?: return
        runSafely(
            scope = createScope()
        ) {
            // Dismissed clears any alert left from an earlier attempt; if register throws, the
            // later steps, including the Idle reset, do not run.
            mutableEvents.emit(AlertState.Dismissed)
            val emailText = currentState.email.valueText
            // Only VALIDATE_EMAIL_OR_CREATE_PASSWORD sends a Validated request; every other action
            // type sends Regular.
            val emailRequest = when (actionType) {
                LoginActionType.VALIDATE_EMAIL_OR_CREATE_PASSWORD -> {
                    EmailRequest.Validated(emailText)
                }

                else -> {
                    EmailRequest.Regular(emailText)
                }
            }
            onboardingRepository.register(emailRequest)

            acknowledgeGeneralEvent()
            uiState.emit(EmailState.Completed)
            mutableEvents.emit(AlertState.Idle) // Reset to Idle
        }
    }

    fun tryAgain() {
        viewModelScope.launch {
            // The previous email is not passed in, so the new Initial state holds only its default
            // values.
            uiState.emit(EmailState.Initial())
        }
    }
}
