/*
 * Drives the sign-in screen for an email that arrives encoded in the route, together with an
 * action type and an optional facility. On creation it builds the note text. It then re-validates
 * the password on every edit and once more on submit. A valid submit either sets a password or
 * logs in through the repository, depending on the action type, and then tracks and acknowledges
 * the event. All screen data lives in one state flow that each handler replaces with a modified
 * copy.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signin

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auth.AuthRequest
import auth.SignInRequest
import app.checkout.model.InputFieldViewData
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import currency.ValidateInputFieldUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.LoginActionType
import signin.SignInViewState
import mapping.flowFor
import mapping.statusFor
import app.validation.ValidationState
import app.validation.ValidationType

@HiltViewModel
class SignInViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onboardingRepository: OnboardingRepository,
    private val internalResourceProvider: ResourceProvider,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val encodingUtils: TextCodec
) : BaseSharedViewModel() {

    val email: String = savedStateHandle.requireSavedValue("emailArg")
    /**
     * The type argument is stored as text and parsed to an integer. A non-numeric value, or a null
     * result from fromValue, makes construction fail with the message below.
     */
    val actionType: LoginActionType =
        requireNotNull(
            savedStateHandle.requireSavedValue<String>("typeArg").toIntOrNull()?.let { LoginActionType.fromValue(it) }
        ) { "Action type is required" }
    /**
     * Optional; when absent, the shared-account note is formatted with an empty string in its
     * place.
     */
    private val facility: String? = savedStateHandle["facilityArg"]
    /**
     * The route carries the email encoded; the decoded form is used both in the note text and in
     * the request payloads.
     */
    private val decodedEmail: String = encodingUtils.decode2(email)

    /**
     * Mutable state stays private; the screen only observes it through uiState.
     */
    private val state = MutableStateFlow(SignInViewState())
    val uiState: StateFlow<SignInViewState>
        get() = state

    init {
        initData()
    }

    private fun initData() {
        viewModelScope.launch {
            // VALIDATE_EMAIL_OR_CREATE_PASSWORD gets the shared-account note, which also names the
            // facility; every other action type gets the plain note. In both cases the decoded
            // email is the annotated part of the text.
            val note = when (actionType) {
                LoginActionType.VALIDATE_EMAIL_OR_CREATE_PASSWORD -> {
                    val note = internalResourceProvider.getFormattedString(
                        R.string.SignIn_SharedAccountNote,
                        decodedEmail,
                        facility ?: ""
                    )
                    AnnotatedTextViewData(text = note, annotatedPart = decodedEmail)
                }

                else -> {
                    val note = internalResourceProvider.getFormattedString(
                        R.string.SignIn_Note,
                        decodedEmail,
                    )
                    AnnotatedTextViewData(text = note, annotatedPart = decodedEmail)
                }
            }
            // Replaces the initial default state with a fresh one that carries only the note.
            state.emit(SignInViewState(note = note))
        }
    }

    /**
     * Validates the password currently held in state. The callback runs only when the result is
     * not an InvalidState carrying a non-blank message. Otherwise the error is written back onto
     * the password field and the callback is skipped.
     */
    private suspend fun validatePassword(onInputValid: suspend (String) -> Unit) {
        val password = state.value.password.valueText
        val validationState =
            validateInputFieldUseCase.validate(password, ValidationType.PASSWORD)
        // An InvalidState with a blank message counts as valid here.
        val error = (validationState as? ValidationState.InvalidState)?.errorMessage
            ?.takeIf { !it.isBlank() }
        if (error == null) {
            onInputValid(password)
        } else {
            state.emit(
                state.value.copy(
                    password = InputFieldViewData(
                        value = password,
                        error = error,
                    )
                )
            )
        }
    }

    fun onPasswordChange(value: String) {
        viewModelScope.launch {
            val validationState = validateInputFieldUseCase.validate(value, ValidationType.PASSWORD)
            // The error is dropped whenever the typed value is blank, so clearing the field also
            // clears its message. For example, "" shows no error, while a non-blank value that
            // fails validation shows one.
            val error = (validationState as? ValidationState.InvalidState)?.errorMessage
                .takeIf { !value.isBlank() }
            state.emit(
                state.value.copy(
                    password = InputFieldViewData(
                        value = value,
                        error = error,
                    )
                )
            )
        }
    }

    fun onPasswordVisibilityChange(visible: Boolean) {
        viewModelScope.launch {
            state.emit(
                state.value.copy(
                    isPasswordVisible = visible
                )
            )
        }
    }

    /**
     * Submit path: the password is validated first, and the chosen request is sent only when
     * validation passes.
     */
    fun onSignInClick() {
        runSafely {
            validatePassword { password ->
                val trackingStatus = AnalyticsEvent.Onboarding.AccountAccessed(
                    null,
                    actionType.statusFor(),
                    actionType.flowFor()
                )
                when (actionType) {
                    LoginActionType.VALIDATE_EMAIL_OR_CREATE_PASSWORD -> {
                        // Dismissed is emitted before the repository call, in both branches.
                        mutableEvents.emit(AlertState.Dismissed)
                        onboardingRepository.updatePassword(AuthRequest.PasswordOnly(email = decodedEmail, password = password))
                    }

                    LoginActionType.SIGN_IN -> {
                        mutableEvents.emit(AlertState.Dismissed)
                        onboardingRepository.login(SignInRequest.Password(email = decodedEmail, password = password))
                    }

                    else -> return@validatePassword
                }
                // Reached only after the repository call returns normally.
                trackEvent(trackingStatus)
                acknowledgeGeneralEvent()
            }
        }
    }
}
