/*
 * Backs the screen that sets a new password after a reset deep link. At creation it reads the
 * first result from the Branch link handler and the stored profile. Each edit to a password field
 * replaces the form StateFlow with a re-validated copy. save checks a snapshot of that form and
 * then does one of two things: it writes field errors back into the form, or it sends the update
 * request, acknowledges the link, clears the form and publishes a Success side effect. Side
 * effects live in a second StateFlow that the screen resets to Idle through acknowledgeEvent.
 */
package com.evsara.golfapp.presentation.ui.onboarding.newpassword

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.checkout.model.InputFieldViewData
import app.validation.ValidationState
import app.validation.ValidationType
import auth.UpdatePasswordRequest
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.app.deeplink.BranchResult
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import currency.ValidateInputFieldUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import deeplink.DeepLinkAction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import login.SignOnData
import app.login.state.NewPasswordSideEffect
import app.login.state.NewPasswordViewState

@HiltViewModel
class NewPasswordViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val branchLinkHandler: BranchLinkHandler,
    private val encodingUtils: TextCodec
) : BaseSharedViewModel() {

    /**
     * Only initData fills these two fields. deepLinkData stays null when the first link result is
     * not a reset-password success, and save throws through error() while either field is null.
     */
    private var deepLinkData: DeepLinkAction.ResetPassword? = null
    private var signOnData: SignOnData? = null

    /**
     * Each handler replaces the whole form with a copy instead of changing fields in place, so
     * collectors of getFormState see every change as a new value.
     */
    private val formState = MutableStateFlow(NewPasswordViewState())
    val getFormState: StateFlow<NewPasswordViewState>
        get() = formState

    /**
     * Starts as Idle. save moves it to Dismissed and then to Success, and acknowledgeEvent puts it
     * back to Idle.
     */
    private val sideEffects = MutableStateFlow<NewPasswordSideEffect>(NewPasswordSideEffect.Idle)
    val getEvents: StateFlow<NewPasswordSideEffect>
        get() = sideEffects

    init {
        initData()
    }

    /*region Initialization*/
    private fun initData() {
        // first() suspends until the handler's flow yields a value, so save can only succeed after
        // both that call and getProfile have returned.
        runSafely {
            // Obtain the deep link data
            val successResult = branchLinkHandler.resultFlow.first() as? BranchResult.Success
            deepLinkData = successResult?.data as? DeepLinkAction.ResetPassword

            // Obtain the sign on data
            signOnData = onboardingRepository.getProfile()
        }
    }
    /*endregion*/

    /*region Input fields*/
    fun onNewPasswordChange(value: String) {
        // The field is validated again on every change, so its error always matches the current
        // text.
        viewModelScope.launch {
            formState.emit(
                formState.value.copy(
                    newPassword = createPasswordState(value)
                )
            )
        }
    }

    fun onNewPasswordVisibilityChange(isVisible: Boolean) {
        viewModelScope.launch {
            formState.emit(
                formState.value.copy(
                    isNewPasswordVisible = isVisible
                )
            )
        }
    }

    fun onConfirmedPasswordChange(value: String) {
        viewModelScope.launch {
            formState.emit(
                formState.value.copy(
                    confirmedPassword = createPasswordState(value)
                )
            )
        }
    }

    fun onConfirmedPasswordVisibilityChange(isVisible: Boolean) {
        viewModelScope.launch {
            formState.emit(
                formState.value.copy(
                    isConfirmedPasswordVisible = isVisible
                )
            )
        }
    }
    /*endregion*/

    /*region Actions*/
    fun save() {
        // On any failure, including a missing deep link or profile or a failed request, the side
        // effect is reset to Idle so the screen leaves the Dismissed state.
        runSafely(
            onError = {
                acknowledgeEvent()
                false
            }
        ) {
            // Obtain the deep link data
            val resetData = deepLinkData ?: error("The deep link data has not been initialized")
            val signOnData = signOnData ?: error("The sign on data has not been initialized")

            // Take the current form data snapshot
            val latestViewState = formState.value
            val initialPassword = latestViewState.newPassword
            val confirmedPassword = latestViewState.confirmedPassword
            // Compares the raw text only; validation errors are judged separately below.
            val passwordsMatch = initialPassword.valueText == confirmedPassword.valueText

            // isEmptyFormState is true only when both fields are non-blank and have no error. This
            // branch therefore runs when either field is blank or invalid, or when the texts
            // differ. For example, "abc" and "abd" that both pass validation still stop here.
            if (!isEmptyFormState(initialPassword, confirmedPassword) || !passwordsMatch) {
                // Validate the input fields
                val validatedNewPassword = createPasswordState(initialPassword.valueText)
                val validatedConfirmedPassword = createPasswordState(confirmedPassword.valueText)

                // Show the validation errors
                formState.emit(
                    latestViewState.copy(
                        newPassword = validatedNewPassword,
                        confirmedPassword = if (passwordsMatch) {
                            validatedConfirmedPassword
                        } else {
                            // On a mismatch, the no-match message replaces any validation error on
                            // the confirmation field.
                            validatedConfirmedPassword.copy(
                                error = resourceProvider.getString(R.string.NewPassword_NoMatchError)
                            )
                        }
                    )
                )
                // Leaves without touching the side effect or calling the repository, so the screen
                // only shows the field errors.
                return@runSafely
            }

            // Show the loading state
            sideEffects.emit(NewPasswordSideEffect.Dismissed)

            // Make the operation
            onboardingRepository.updateSettings(
                UpdatePasswordRequest(
                    resetId = resetData.resetId,
                    email = resetData.email,
                    password = confirmedPassword.valueText
                )
            )

            // Acknowledge the consumed deep link
            branchLinkHandler.acknowledgeData()

            // Track event
            trackEvent(AnalyticsEvent.Onboarding.PasswordChangedFromReset)

            // Clear the form data
            formState.emit(NewPasswordViewState())

            // Emit the success event
            sideEffects.emit(
                NewPasswordSideEffect.Success(
                    alertUI = AlertUi(
                        title = resourceProvider.getString(R.string.General_Success_Title),
                        message = resourceProvider.getString(R.string.ChangePassword_SuccessMessage),
                        type = AlertUi.AlertType.PositiveAlertType
                    ),
                    email = encodingUtils.encode(resetData.email),
                    loginActionType = signOnData.loginActionType,
                    facilityName = signOnData.facilityName
                )
            )
        }
    }
    /*endregion*/

    /*region Private functions*/
    private fun createPasswordState(value: String): InputFieldViewData {
        // Every value is validated, but the message is kept only for an InvalidState on non-blank
        // text. A blank value always gets a null error, so an untouched field shows nothing.
        val validationState = validateInputFieldUseCase.validate(value, ValidationType.PASSWORD)

        val newPasswordState = InputFieldViewData(
            value = value,
            error = (validationState as? ValidationState.InvalidState)?.errorMessage.takeIf {
                value.isNotBlank()
            }
        )
        return newPasswordState
    }

    private fun isEmptyFormState(
        newPassword: InputFieldViewData,
        confirmedPassword: InputFieldViewData
    ): Boolean {
        // True only when both fields hold non-blank text and neither has an error message.
        return newPassword.valueText.isNotBlank() &&
                newPassword.error.isNullOrBlank() &&
                confirmedPassword.valueText.isNotBlank() &&
                confirmedPassword.error.isNullOrBlank()
    }
    /*endregion*/

    /*region Analytics*/
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Logs the screen view each time the owner reaches STARTED, so coming back to the screen
        // logs it again.
        trackEvent(AnalyticsEvent.Onboarding.SetNewPasswordScreen)
    }
    /*endregion*/

    /*region Side effects*/
    fun acknowledgeEvent() {
        // Going back to Idle lets the screen react to the next side effect. save's error handler
        // uses this same method.
        viewModelScope.launch {
            sideEffects.emit(NewPasswordSideEffect.Idle)
        }
    }
    /*endregion*/
}
