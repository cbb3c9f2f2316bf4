package com.evsara.shared.presentation.ui.profile.email.update

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.checkout.model.InputFieldViewData
import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.account.AccountRepository
import currency.ValidateInputFieldUseCase
import email.EmailState
import email.EmailUpdateViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.validation.ValidationState
import app.validation.ValidationType

/**
 * BaseEmailUpdateViewModel
 *
 * @property accountRepository Repository for accessing user account-related operations.
 * @property validateInputFieldUseCase Use case for validating input fields.
 * @property encodingUtils Utility for encoding text.
 */
open class BaseEmailUpdateViewModel(
    private val accountRepository: AccountRepository,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val encodingUtils: TextCodec,
) : BaseSharedViewModel() {

    /**
     * Stays null until onCreate loads it; while null, the same-email check never matches.
     */
    private var currentEmail: String? = null
    private val uiState = MutableStateFlow(EmailUpdateViewState())
    private val eventFlow = MutableStateFlow<EmailState>(EmailState.EmailIdle)

    /** Retrieves the current email upon screen creation. **/
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Uses cached customer info, not a fresh fetch. If the read fails, runSafely leaves the
        // value null, and only format validation applies.
        runSafely { currentEmail = accountRepository.getCustomerInfo(shouldFetch = false).email }
    }

    /** Exposes a read-only flow for observing screen events. **/
    fun getEventFlow(): StateFlow<EmailState> = eventFlow

    /** Exposes a read-only flow for observing UI state. **/
    fun getUiState(): StateFlow<EmailUpdateViewState> = uiState

    /**
     * Acknowledges the current event by resetting the event state to idle.
     */
    fun acknowledgeEvent() {
        // A StateFlow holds its last value, so events must be reset to idle after handling, or a
        // new collector would replay them.
        viewModelScope.launch { eventFlow.emit(EmailState.EmailIdle) }
    }

    /**
     * Handles the continue button click and emits a code validation event with the encoded email.
     */
    fun onContinueClick() {
        viewModelScope.launch {
            // Sends the field's current text encoded, whether or not it passed validation; callers
            // rely on isNextEnabled to gate this.
            eventFlow.emit(EmailState.EmailCodeValidation(encodingUtils.encode(uiState.value.emailField.valueText)))
        }
    }

    /** Updates the email input field value, validates it, and updates the UI state accordingly. **/
    fun onEmailChange(value: String) {
        viewModelScope.launch {
            // Validation runs before the state update, so the field value, its error and
            // isNextEnabled always change together.
            val error = validateEmail(value)
            uiState.update {
                it.copy(
                    emailField = InputFieldViewData(value = value, error = error),
                    isNextEnabled = error == null
                )
            }
        }
    }

    /**
     * Validates the input email to ensure it's different from the current one and conforms to email rules.
     *
     * @param email The email entered by the user.
     * @return An error message if validation fails, or null if the email is valid.
     */
    private fun validateEmail(email: String): String? {
        if (currentEmail?.equals(email, ignoreCase = true) == true) {
            return resourceProvider.getString(R.string.UpdateEmail_SameEmailError)
        }
        val validationState = validateInputFieldUseCase.validate(email, ValidationType.EMAIL)
        return if (validationState is ValidationState.InvalidState) validationState.errorMessage else null
    }
}
