/*
 * Backs the create-account form of onboarding, holding the form in one StateFlow and
 * picture-picker signals in a second. The email is read and decoded once from saved state, and the
 * optional code decides the path: no code means a password is asked for and checked, while a
 * present code hides the password and signs up with the code. Field edits are checked on each
 * change. signUp checks all fields again, creates the account through the onboarding repository,
 * records analytics, and then uploads a locally picked avatar if there is one.
 */
package com.evsara.golfapp.presentation.ui.onboarding.createaccount

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventParam
import analytics.EventParam.Account.AccountStatusParam
import analytics.EventParam.Account.FlowParam.AuthFlow
import app.analytics.AnalyticsEvent
import app.checkout.model.InputFieldViewData
import app.ui.state.AlertState
import app.ui.state.CreateAccountViewState
import app.validation.ValidationState
import app.validation.ValidationType
import auth.ActivityType
import auth.AuthRequest
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder
import com.evsara.shared.presentation.ui.profile.views.AvatarState
import com.evsara.shared.repository.account.AccountRepository
import currency.ValidateInputFieldUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val onboardingRepository: OnboardingRepository,
    private val accountRepository: AccountRepository,
    private val appConfigRepository: AppRepository,
    private val encodingUtils: TextCodec,
    private val bitmapUtils: BitmapEncoder
) : BaseSharedViewModel() {
    /**
     * Decoded once when the view model is built; every AuthRequest uses this value, since the
     * screen has no email field.
     */
    private val email = encodingUtils.decode2(savedStateHandle.requireSavedValue("emailArg"))
    /**
     * A null here selects the password flow. A non-null value selects the code flow, where the
     * password field is hidden and never read.
     */
    private val code: String? = savedStateHandle.get<String?>("codeArg")

    private val state = MutableStateFlow(CreateAccountViewState())
    /**
     * Loading is the idle value of pickerEvents; acknowledgeEvent resets to it after an event is
     * handled.
     */
    private val pickerEvents = MutableStateFlow<AlertState>(AlertState.Loading)

    /**
     * Runs before any UI collects state, so the first collected value already shows or hides the
     * password field.
     */
    init {
        initData()
    }

    private fun isCodeAbsent(): Boolean {
        return code == null
    }

    private fun logSignUpInvitationMethodAnalytics() {
        // Looks up the stored onboarding activity and maps it to a share target; for example,
        // INVITE_FRIEND produces a SignUpInvitationMethod event with INVITE_FRIEND.
        runSafely(scope = createScope(), block = {
            val activityType = onboardingRepository.getOnboardingState()
            val shareLocation = when (activityType) {
                ActivityType.BOOKING -> EventParam.Navigation.ShareTarget.BOOKING
                ActivityType.INVITE_FRIEND -> EventParam.Navigation.ShareTarget.INVITE_FRIEND
                ActivityType.FEED_SHARE -> EventParam.Navigation.ShareTarget.FEED_SHARE
                // With no stored onboarding activity, shareLocation is null and no event is sent.
                null -> null
            }
            shareLocation?.let {
                trackEvent(
                    AnalyticsEvent.Buddies.SignUpInvitationMethod( it)
                )
            }
        })
    }

    /**
     * Checks the current form values, not the arguments of any earlier change call. onInputValid
     * runs only when every checked field passes. Otherwise all three fields are re-emitted with
     * their errors, and blank fields are flagged here too, unlike during typing.
     */
    private suspend fun validateInputs(onInputValid: suspend (email: String) -> Unit) {
        val firstName = state.value.firstName.valueText
        val lastName = state.value.lastName.valueText
        val password = state.value.password.valueText
        val firstNameValidation = validateField(
            field = firstName, type = ValidationType.FIRST_NAME
        )
        val lastNameValidation = validateField(
            field = lastName, type = ValidationType.LAST_NAME
        )
        // The password is only validated when no code was passed in
        val passwordValidation = if (isCodeAbsent()) {
            validateField(
                field = password, type = ValidationType.PASSWORD
            )
        } else {
            // In the code flow a null password error counts as passing, and the re-emit below
            // clears any stale password error.
            null
        }

        val isValid =
            firstNameValidation == null && lastNameValidation == null && passwordValidation == null
        if (isValid) {
            onInputValid(email)
        } else {
            state.emit(
                state.value.copy(
                    firstName = InputFieldViewData(
                        value = firstName,
                        error = firstNameValidation
                    ),
                    lastName = InputFieldViewData(
                        value = lastName,
                        error = lastNameValidation
                    ),
                    password = InputFieldViewData(
                        value = password,
                        error = passwordValidation
                    )
                )
            )
        }
    }

    /**
     * A null result means valid: only ValidationState.InvalidState yields a message, and every
     * other state maps to null.
     */
    private fun validateField(field: String, type: ValidationType): String? {
        return when (val result = validateInputFieldUseCase.validate(field, type)) {
            is ValidationState.InvalidState -> result.errorMessage
            else -> null
        }
    }

    private fun initData() {
        viewModelScope.launch {
            state.emit(
                state.value.copy(isPasswordAvailable = isCodeAbsent())
            )
        }
    }

    fun observeState(): StateFlow<CreateAccountViewState> {
        return state
    }

    fun observeEvents(): StateFlow<AlertState> {
        return pickerEvents
    }

    /**
     * A blank value is stored with no error even if the use case rejects it, so an empty field is
     * not flagged while typing; signUp's validateInputs reports it later.
     */
    fun onFirstNameChange(firstName: String) {
        viewModelScope.launch {
            val validationError = validateField(firstName, ValidationType.FIRST_NAME)
            state.emit(
                state.value.copy(
                    firstName = InputFieldViewData(
                        error = if (firstName.isBlank()) null else validationError, value = firstName
                    )
                )
            )
        }
    }

    /**
     * Same rule as the first name: blank input shows no error until signUp checks it.
     */
    fun onLastNameChange(lastName: String) {
        viewModelScope.launch {
            val validationError = validateField(lastName, ValidationType.LAST_NAME)
            state.emit(
                state.value.copy(
                    lastName = InputFieldViewData(
                        error = if (lastName.isBlank()) null else validationError, value = lastName
                    )
                )
            )
        }
    }

    /**
     * Checked on every change even in the code flow, though the field is hidden there and
     * validateInputs skips it.
     */
    fun onPasswordChange(password: String) {
        viewModelScope.launch {
            val validationError = validateField(password, ValidationType.PASSWORD)
            state.emit(
                state.value.copy(
                    password = InputFieldViewData(
                        error = if (password.isBlank()) null else validationError, value = password
                    )
                )
            )
        }
    }

    fun onPasswordVisibilityChange(isVisible: Boolean) {
        viewModelScope.launch {
            state.emit(state.value.copy(isPasswordVisible = isVisible))
        }
    }

    /**
     * Resets pickerEvents to Loading before storing the picked bitmap as a local avatar, so the
     * picker signal that led here is not handled twice.
     */
    fun onImageSelected(bitmap: Bitmap) {
        acknowledgeEvent()
        viewModelScope.launch {
            state.emit(state.value.copy(picture = AvatarState.Local(bitmap, false)))
        }
    }

    /**
     * Wraps the failure in a Throwable and routes it through processError like any other error.
     */
    fun onImageSelectionError() {
        viewModelScope.launch {
            processError(
                Throwable("Image selection error")
            )
        }
    }

    /**
     * pickerEvents reuses AlertState values as picker signals: Dismissed follows a picture click,
     * Success a gallery click and Empty a camera click.
     */
    fun onPictureClick() {
        viewModelScope.launch {
            pickerEvents.emit(AlertState.Dismissed)
        }
    }

    fun signUp() {
        // Any exception from validation or updatePassword is shown as an error alert and loading
        // is hidden; returning false from onError is passed back to runSafely.
        runSafely(scope = createScope(), onError = { e ->
            pickerEvents.emit(AlertState.Error(toAlertUI(e)))
            acknowledgeGeneralEvent()
            false
        }, block = {
            validateInputs { email ->
                mutableEvents.emit(app.alert.state.AlertState.Dismissed)
                // Names are read again from state after validation, so the request uses exactly
                // the values that passed.
                val firstName = state.value.firstName.valueText
                val lastName = state.value.lastName.valueText
                val authRequest = if (isCodeAbsent()) {
                    val password = state.value.password.valueText
                    AuthRequest.PasswordAndDetails(
                        email = email,
                        password = password,
                        firstName = firstName,
                        lastName = lastName
                    )
                } else {
                    // checkNotNull cannot fail here, because this branch runs only when
                    // isCodeAbsent() is false.
                    AuthRequest.Code(
                        email = email,
                        code = checkNotNull(code) { "Code can't be null at this point" },
                        firstName = firstName,
                        lastName = lastName
                    )
                }
                // Both flows create the account through updatePassword; only the request subtype
                // differs.
                onboardingRepository.updatePassword(
                    request = authRequest
                )
                // validated is true only in the code flow.
                trackEvent(
                    AnalyticsEvent.Onboarding.AccountAccessed(
                        validated = !isCodeAbsent(),
                        status = AccountStatusParam.AccountStep.CREATE_ACCOUNT,
                        flow = AuthFlow.SIGN_UP
                    )
                )

                // Only a LocalAvatar (picked on this screen) is uploaded; any other avatar state
                // skips the upload. The upload runs in its own runSafely scope, so a failure
                // there does not reach signUp's onError or undo the created account.
                val picture = state.value.picture as? AvatarState.Local
                if (picture != null) {
                    // The bitmap is encoded to Base64 inside signUp's block, before the separate
                    // upload scope is started.
                    val encodedImage = bitmapUtils.encodeToBase64(picture.bitmap)
                    runSafely(
                        scope = createScope(),
                        block = {
                            accountRepository.updatePicture(encodedPicture = encodedImage)
                        })
                }

                // Reached only if updatePassword returned without throwing. Its own runSafely
                // keeps an analytics failure away from signUp's error alert.
                logSignUpInvitationMethodAnalytics()
            }
        })
    }

    /**
     * Emits Success as the gallery signal; the collector opens the gallery and then calls
     * acknowledgeEvent.
     */
    fun onGalleryClick() {
        viewModelScope.launch {
            pickerEvents.emit(AlertState.Success)
        }
    }

    /**
     * Records a granted camera permission in the app repository; no value is written for denial
     * here.
     */
    fun onCameraPermissionGranted() {
        viewModelScope.launch {
            appConfigRepository.trackCameraPermissionStatus(true)
        }
    }

    fun onCameraClick() {
        viewModelScope.launch {
            pickerEvents.emit(AlertState.Empty)
        }
    }

    /**
     * A StateFlow drops a value equal to its current one. Without this reset, a second gallery
     * click would emit Success again and collectors would never be notified.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            pickerEvents.emit(AlertState.Loading)
        }
    }
}
