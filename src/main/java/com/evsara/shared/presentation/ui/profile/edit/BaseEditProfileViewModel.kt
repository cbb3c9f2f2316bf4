/*
 * Drives the edit-profile form: it loads the customer's data, validates each field as it is typed,
 * and saves profile, username and picture changes through the account repository. initProfile
 * observes customer info and turns each emission into an EditProfileAction.EditProfileData in
 * profileState. The onXxxChange handlers copy that state, validate the new value and recompute
 * whether the save button is enabled. Picture actions move through eventFlow: onPictureClick, then
 * onRemovePictureClick, then removePicture, or onImageSelected. onImageSelected, onSaveClick and
 * removePicture run their repository calls inside runSafely.
 */
package com.evsara.shared.presentation.ui.profile.edit

import app.alert.state.AlertState
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder
import com.evsara.shared.presentation.ui.common.views.images.utils.ImageLoaderUtils
import com.evsara.shared.presentation.ui.profile.views.AvatarState
import com.evsara.shared.repository.account.AccountRepository
import currency.ValidateInputFieldUseCase
import customer.model.CustomerInfo
import customer.model.UpdateCustomerRequest
import app.profile.edit.EditProfileAction
import app.profile.edit.ImagePickerEvent
import app.checkout.model.InputFieldViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.validation.ValidationState
import app.validation.ValidationType

/**
 * Shared ViewModel for the Edit Profile screen.
 */
open class BaseEditProfileViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val bitmapUtils: BitmapEncoder,
    private val imageLoaderUtils: ImageLoaderUtils,
) : BaseSharedViewModel() {

    /**
     * Set by initProfile on every repository emission. It is the baseline that the change checks
     * compare against. Handlers that require EditProfileData only run once it has been set.
     */
    private lateinit var customerInfo: CustomerInfo
    /**
     * Stays ProfileEditDismissed until the first customer info arrives, so every handler that
     * casts to EditProfileData does nothing before then.
     */
    private val profileStateFlow = MutableStateFlow<EditProfileAction>(EditProfileAction.ProfileEditDismissed)
    /**
     * Represents the current state of the Edit Profile screen.
     */
    val profileState: StateFlow<EditProfileAction> get() = profileStateFlow

    /**
     * Holds one-shot picture and dialog events. acknowledgeEvent puts it back to
     * DismissImageEvent.
     */
    private val eventStateFlow = MutableStateFlow<ImagePickerEvent>(ImagePickerEvent.DismissImageEvent)

    val eventFlow: StateFlow<ImagePickerEvent> get() = eventStateFlow

    /**
     * Starts observing customer info as soon as the ViewModel is created.
     */
    init {
        initProfile()
    }

    /**
     * A field counts as valid only if it is non-blank and shows no error. An empty field is
     * invalid even though no error text is shown for it.
     */
    private fun InputFieldViewData.isValid(): Boolean = valueText.isNotBlank() && errorMessage == null

    /**
     * Enables the button only when the just-validated field has no error, every required field is
     * valid, and something differs from customerInfo. Example: firstName "Ann" is edited to "Anna"
     * and passes validation, with the other fields unchanged and valid, so the button is enabled.
     */
    private suspend fun MutableStateFlow<EditProfileAction>.updateViewState(
        newViewState: EditProfileAction.EditProfileData,
        validationError: String?,
    ) {
        emit(
            newViewState.copy(
                isBtnEnabled = validationError == null && newViewState.areFieldsValid() &&
                        (newViewState.hasChangedFields() || newViewState.isUsernameChanged()),
            ),
        )
    }

    /**
     * True when the form's username differs from the stored one. A null username field also counts
     * as changed unless the stored username is null.
     */
    private fun EditProfileAction.EditProfileData.isUsernameChanged(): Boolean =
        username?.valueText != customerInfo.username

    /**
     * Reduces the use case's result to an error message for InvalidState and null for any other
     * state.
     */
    private fun ValidateInputFieldUseCase.validateField(name: String, type: ValidationType): String? {
        return when (val validation = validate(name, type)) {
            is ValidationState.InvalidState -> validation.errorMessage
            else -> null
        }
    }

    /**
     * Email and username are required here but phone is not. A null username makes the whole form
     * invalid.
     */
    private fun EditProfileAction.EditProfileData.areFieldsValid(): Boolean =
        firstName.isValid() && lastName.isValid() && email.isValid() &&
                (username?.isValid() ?: false)

    /**
     * Compares only firstName, lastName, email and phone with customerInfo. Username changes are
     * checked separately by isUsernameChanged.
     */
    private fun EditProfileAction.EditProfileData.hasChangedFields(): Boolean {
        return firstName.valueText != customerInfo.firstName || lastName.valueText != customerInfo.lastName ||
                email.valueText != customerInfo.email || phone.valueText != customerInfo.phone
    }

    /**
     * Called when the user picks an image.
     */
    fun onImageSelected(bitmap: Bitmap) {
        // Clears any pending picker event before the upload starts.
        acknowledgeEvent()
        // This snapshot is kept so the previous picture can be restored if the upload fails.
        val viewState = (profileStateFlow.value as? EditProfileAction.EditProfileData) ?: return
        // On failure, puts the old picture back into the current state, leaving other edits made
        // meanwhile untouched.
        runSafely(
            scope = viewModelScope,
            onError = {
                (profileStateFlow.value as? EditProfileAction.EditProfileData)
                    ?.let { profileStateFlow.emit(it.copy(picture = viewState.picture)) }
                false
            },
        ) {
            // Shows the picked bitmap right away with a loading flag while the upload runs.
            profileStateFlow.emit(
                viewState.copy(
                    picture = AvatarState.Local(bitmap, isLoading = true),
                ),
            )
            // Evicts the cached image under the same key that initProfile gives
            // AvatarState.Remote, so the new remote picture is not shown from the old cache.
            imageLoaderUtils.evict("profile_picture_key")
            // Sends the picture to the repository as a Base64 string.
            accountRepository.updatePicture(bitmapUtils.encodeToBase64(bitmap))
            // The subclass hook runs only after a successful upload, before the success alert is
            // emitted.
            onImageUploaded()
            eventStateFlow.emit(
                ImagePickerEvent.ImageUpdated(
                    AlertUi(
                        title = resourceProvider.getString(R.string.General_Success_Title),
                        message = resourceProvider.getString(R.string.PersonalDetails_PictureUploadSuccess),
                        type = AlertUi.AlertType.PositiveAlertType,
                    ),
                ),
            )
        }
    }

    /**
     * Called when picking an image fails.
     */
    fun onImageSelectionError() {
        // Passes a generic Throwable to processError because no cause is available here.
        viewModelScope.launch {
            processError(Throwable("Image selection error"))
        }
    }

    /**
     * Called when the user changes the first name field.
     */
    fun onFirstNameChange(value: String) {
        // Each field handler copies the state read at call time and replaces only its own field.
        val viewState = (profileStateFlow.value as? EditProfileAction.EditProfileData) ?: return
        viewModelScope.launch {
            // The error is shown on the field only while the value is non-blank, but it is still
            // passed as validationError. Example: a blank first name with an error shows no
            // message, yet the button stays disabled.
            val firstNameError =
                validateInputFieldUseCase.validateField(
                    name = value,
                    type = ValidationType.FIRST_NAME,
                )
            profileStateFlow.updateViewState(
                newViewState = viewState.copy(
                    firstName = InputFieldViewData(value, firstNameError.takeIf { value.isNotBlank() }),
                ),
                validationError = firstNameError,
            )
        }
    }

    /**
     * Called when the user changes the last name field.
     */
    fun onLastNameChange(value: String) {
        val viewState = (profileStateFlow.value as? EditProfileAction.EditProfileData) ?: return
        viewModelScope.launch {
            val errorMessage =
                validateInputFieldUseCase.validateField(
                    name = value,
                    type = ValidationType.LAST_NAME,
                )
            profileStateFlow.updateViewState(
                newViewState = viewState.copy(
                    lastName = InputFieldViewData(value, errorMessage.takeIf { value.isNotBlank() }),
                ),
                validationError = errorMessage,
            )
        }
    }

    /**
     * Called when the user changes the phone field.
     */
    fun onPhoneChange(value: String) {
        val viewState = (profileStateFlow.value as? EditProfileAction.EditProfileData) ?: return
        viewModelScope.launch {
            val errorMessage =
                validateInputFieldUseCase.validateField(
                    name = value,
                    type = ValidationType.PHONE,
                )
            profileStateFlow.updateViewState(
                newViewState = viewState.copy(
                    phone = InputFieldViewData(value, errorMessage.takeIf { value.isNotBlank() }),
                ),
                validationError = errorMessage,
            )
        }
    }

    /**
     * Called when the user taps the profile picture; tells whether a picture is currently shown.
     */
    fun onPictureClick() {
        viewModelScope.launch {
            // False when the state is not yet EditProfileData or the avatar is NoAvatar. Local and
            // Remote avatars count as a picture.
            val hasPicture =
                (profileStateFlow.value as? EditProfileAction.EditProfileData)?.picture
                    ?.let { it != AvatarState.NoAvatar } ?: false
            eventStateFlow.emit(ImagePickerEvent.UpdatePicture(hasPicture))
        }
    }

    /**
     * Hook invoked after a successful profile picture upload.
     */
    protected open fun onImageUploaded() {}

    /**
     * Requests confirmation before removing the picture.
     */
    fun onRemovePictureClick() {
        // Starts the removal flow. removePicture acts only while this confirmation event is
        // current.
        viewModelScope.launch { eventStateFlow.emit(ImagePickerEvent.RemoveImageConfirmation(isLoading = false)) }
    }

    /**
     * Hook invoked once the save operation completes.
     */
    protected open fun onSaveResult(success: Boolean) {}

    /**
     * Persists profile changes and emits a success alert.
     */
    fun onSaveClick() {
        // Saves from the state snapshot taken when the user tapped save.
        val viewState = (profileStateFlow.value as? EditProfileAction.EditProfileData) ?: return
        runSafely(createScope()) {
            // Dismisses any alert that is still showing before the save calls start.
            mutableEvents.emit(AlertState.Dismissed)
            // The profile request carries first name, last name and phone, and is sent only when
            // one of the fields compared by hasChangedFields differs.
            if (viewState.hasChangedFields()) {
                accountRepository.updateProfile(
                    UpdateCustomerRequest(
                        firstName = viewState.firstName.valueText,
                        lastName = viewState.lastName.valueText,
                        phone = viewState.phone.valueText,
                    ),
                )
            }
            // Calls updateUsername only for a changed username. onUsernameSaved still runs with
            // any non-null username, changed or not.
            viewState.username?.valueText?.let { username ->
                if (viewState.isUsernameChanged()) {
                    accountRepository.updateUsername(username = username)
                }
                onUsernameSaved(username = username)
            }
            // Reports whether the snapshot's username differs from customerInfo as it stands at
            // this point, not whether the calls above succeeded.
            onSaveResult(success = viewState.isUsernameChanged())
            mutableEvents.emit(
                AlertState.Success(
                    AlertUi(
                        title = resourceProvider.getString(R.string.General_Success_Title),
                        message = resourceProvider.getString(R.string.PersonalDetails_SaveSuccess),
                        type = AlertUi.AlertType.PositiveAlertType,
                    ),
                ),
            )
        }
    }

    /**
     * Called when the user changes the username field.
     */
    fun onUsernameChange(value: String) {
        val viewState = (profileStateFlow.value as? EditProfileAction.EditProfileData) ?: return
        viewModelScope.launch {
            val errorMessage =
                validateInputFieldUseCase.validateField(
                    name = value,
                    type = ValidationType.USERNAME,
                )
            profileStateFlow.updateViewState(
                newViewState = viewState.copy(
                    username = InputFieldViewData(value, errorMessage.takeIf { value.isNotBlank() }),
                ),
                validationError = errorMessage,
            )
        }
    }

    /**
     * Triggered when the username field receives focus; does nothing for validated users.
     */
    fun onUsernameFocusChange() {
        // Reads customerInfo directly, with no check of the screen state. Validated customers get
        // no event.
        if (customerInfo.isValidated) return
        // For customers who are not validated, emits ConfirmImageRemoval through the picker event
        // flow.
        viewModelScope.launch { eventStateFlow.emit(ImagePickerEvent.ConfirmImageRemoval) }
    }

    /**
     * Hook invoked with the username after saving the profile.
     */
    protected open fun onUsernameSaved(username: String) {}

    /**
     * Performs the actual removal.
     */
    fun removePicture() {
        (eventStateFlow.value as? ImagePickerEvent.RemoveImageConfirmation)?.also { event ->
            runSafely(
                scope = createScope(),
                onError = {
                    eventStateFlow.emit(event.copy(isLoading = false))
                    false
                },
            ) {
                // Marks the confirmation dialog as loading. The onError block puts this back to
                // false if deletion fails.
                eventStateFlow.emit(event.copy(isLoading = true))
                // Deletes the picture first and evicts the cache afterwards, so the cached image
                // is cleared only after a successful delete.
                accountRepository.deletePicture()
                imageLoaderUtils.evict("profile_picture_key")
                (profileStateFlow.value as? EditProfileAction.EditProfileData)
                    ?.copy(picture = AvatarState.NoAvatar)
                    ?.let { newState ->
                        profileStateFlow.emit(newState)
                    }
                // Replacing the confirmation event with ImageUpdated also means a repeated
                // removePicture call does nothing.
                eventStateFlow.emit(
                    ImagePickerEvent.ImageUpdated(
                        AlertUi(
                            title = resourceProvider.getString(R.string.General_Success_Title),
                            message = resourceProvider.getString(R.string.PersonalDetails_PictureRemoveSuccess),
                            type = AlertUi.AlertType.PositiveAlertType,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Resets the current image event.
     */
    fun acknowledgeEvent() {
        // Launched rather than set directly, so the reset reaches the flow asynchronously.
        viewModelScope.launch { eventStateFlow.emit(ImagePickerEvent.DismissImageEvent) }
    }

    /**
     * Called when the gallery option is chosen.
     */
    fun onGalleryClick() {
        // Choosing the gallery emits HideImageOptions.
        viewModelScope.launch { eventStateFlow.emit(ImagePickerEvent.HideImageOptions) }
    }

    /**
     * Choosing the camera emits ShowImageOptions.
     */
    fun onCameraClick() {
        viewModelScope.launch { eventStateFlow.emit(ImagePickerEvent.ShowImageOptions) }
    }

    /**
     * Every customer-info emission rebuilds the whole form from repository data with the button
     * disabled, which replaces any edits made so far.
     */
    private fun initProfile() {
        viewModelScope.launch {
            // onEach updates customerInfo before collect emits new state, so the baseline is in
            // place by the time handlers can act. catch only handles upstream errors, and
            // observation ends after processError.
            accountRepository
                .observeCustomerInfo()
                .onEach { customerInfo = it }
                .catch { processError(it) }
                .collect { profileData ->
                    val localPicture = (profileStateFlow.value as? EditProfileAction.EditProfileData)?.picture as? AvatarState.Local
                    profileStateFlow.emit(
                        EditProfileAction.EditProfileData(
                            picture = when {
                                // A blank URL means no picture. Otherwise the avatar is keyed by
                                // "profile_picture_key", the same key the picture actions evict.
                                profileData.profilePictureUrl.isBlank() -> AvatarState.NoAvatar
                                else ->
                                    AvatarState.Remote(
                                        profileData.profilePictureUrl,
                                        bitmap = localPicture?.bitmap,
                                        cacheKey = "profile_picture_key",
                                    )
                            },
                            initials = profileData.initials,
                            username = InputFieldViewData(profileData.username, isReadOnly = profileData.isValidated),
                            firstName = InputFieldViewData(profileData.firstName),
                            lastName = InputFieldViewData(profileData.lastName),
                            email = InputFieldViewData(profileData.email),
                            phone = InputFieldViewData(profileData.phone),
                            isBtnEnabled = false,
                        ),
                    )
                }
        }
    }

}
