/*
 * Connects the edit-profile view model to the shared stateless profile form and layers dialogs,
 * alerts and image handlers on top of it. Three flows are collected: the profile state fills the
 * form, image picker events choose at most one picker overlay, and general alert events either
 * show an error alert or, on success, notify the hosting activity and go back. Overlays report
 * their results back to the view model, and dismissals call its acknowledge methods.
 */
package com.evsara.golfapp.presentation.ui.profile.edit

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.images.CameraImageHandler
import com.evsara.shared.presentation.ui.common.views.images.CameraPermissionHandler
import com.evsara.shared.presentation.ui.common.views.images.GalleryImageHandler
import com.evsara.shared.presentation.ui.profile.edit.EditProfileScreen as editProfileScreen
import com.evsara.shared.presentation.ui.profile.edit.views.ImagePickerDialog
import com.evsara.shared.presentation.ui.profile.edit.views.RemovePictureConfirmationDialog
import com.evsara.shared.presentation.ui.profile.views.AvatarState
import app.profile.edit.EditProfileAction
import app.profile.edit.ImagePickerEvent
import app.checkout.model.InputFieldViewData

@Composable
fun EditProfileScreen(
    navigator: ProfileNavigator,
    model: EditProfileViewModel = injectViewModel(),
) {
    // collectAsState recomposes this function on each emission, and reading .value takes a
    // snapshot of each flow for the current composition.
    val profileState = model.profileState.collectAsState().value
    val eventsFlow = model.eventFlow.collectAsState().value
    val generalEventsFlow = model.events.collectAsState().value
    // findComponentActivity may give null, and the safe cast gives null when the activity does not
    // implement AlertListener, so the success path below reaches both through ?. calls.
    val componentActivity = LocalContext.current.findComponentActivity()
    val activity = componentActivity as? AlertListener
    // isSaving is true only while the general event is AlertState.Dismissed; Error, Success and
    // any other state pass false to the form.
    val isAlertDismissed = generalEventsFlow is AlertState.Dismissed


    editProfileScreen(
        viewState = profileState,
        isSaving = isAlertDismissed,
        onPictureClick = model::onPictureClick,
        onUsernameChange = model::onUsernameChange,
        onUsernameFocusChanged = model::onUsernameFocusChange,
        onFirstNameChange = model::onFirstNameChange,
        onLastNameChange = model::onLastNameChange,
        onUpdateEmailClick = navigator::toUpdateEmail,
        onPhoneChange = model::onPhoneChange,
        onSaveClick = model::onSaveClick,
    )

    // Each picker event selects one branch, so at most one picker overlay is composed at a time;
    // events not matched here render nothing.
    when (eventsFlow) {
        is ImagePickerEvent.ConfirmImageRemoval -> WarningAlert(
            alert = AlertUi(
                title = stringResource(R.string.PersonalDetails_UsernameUpdateWarningTitle),
                message = stringResource(R.string.PersonalDetails_UsernameUpdateWarningDescription),
                type = AlertUi.AlertType.NegativeAlertType
            ),
            onDismiss = { model.acknowledgeEvent() }
        )

        is ImagePickerEvent.ImageUpdated ->
            WarningAlert(
                alert = eventsFlow.alertUI,
                onDismiss = { model.acknowledgeEvent() }
            )

        is ImagePickerEvent.RemoveImageConfirmation ->
            RemovePictureConfirmationDialog(
                isLoading = eventsFlow.isLoading,
                onPositiveClick = model::removePicture,
                onDismiss = model::acknowledgeEvent
            )

        // Despite the event name, this branch opens the gallery handler. Gallery and camera both
        // send bitmaps to onImageSelected and failures to onImageSelectionError.
        ImagePickerEvent.HideImageOptions -> GalleryImageHandler(
            onError = { model.onImageSelectionError() },
            onBitmapReady = { model.onImageSelected(it) }
        )

        // The camera handler is composed only inside the granted callback, so no capture starts
        // before camera permission is given.
        ImagePickerEvent.ShowImageOptions -> CameraPermissionHandler(
            onPermissionsGranted = {
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this runs once each time the granted content enters
                    // composition, not on every recomposition.
                    model.onCameraPermissionGranted()
                }
                CameraImageHandler(
                    onError = { model.onImageSelectionError() },
                    onBitmapReady = { model.onImageSelected(it) },
                )
            }
        )

        is ImagePickerEvent.UpdatePicture -> ImagePickerDialog(
            showRemovePicture = eventsFlow.isSet,
            onCameraClick = model::onCameraClick,
            onGalleryClick = model::onGalleryClick,
            onRemovePictureClick = model::onRemovePictureClick,
            onDismiss = { model.acknowledgeEvent() }
        )

        else -> Unit
    }
    // This when is separate from the picker events, so an error alert can show while a picker
    // overlay is also on screen.
    when (generalEventsFlow) {
        is AlertState.Error -> WarningAlert(
            alert = generalEventsFlow.alertUI,
        )

        is AlertState.Success -> {
            // A Success with a null alertUI does nothing: no activity callback, no back navigation
            // and no acknowledgement.
            generalEventsFlow.alertUI?.let {
                // The order is to hand the alert to the activity, then go back, then acknowledge.
                // The activity receives the alert before this screen leaves the back stack.
                activity?.onAlertAction(it)
                componentActivity?.onBackPressedDispatcher?.onBackPressed()
                model.acknowledgeGeneralEvent()
            }
        }

        else -> Unit
    }
}

/**
 * Renders the form with fixed sample values, a disabled button, isSaving false and no-op
 * callbacks, so it needs no view model.
 */
@Preview
@Composable
private fun EditProfileViewStatePreview() {
    editProfileScreen(
        viewState = EditProfileAction.EditProfileData(
            picture = AvatarState.NoAvatar,
            initials = "JD",
            username = InputFieldViewData("john123"),
            firstName = InputFieldViewData("John"),
            lastName = InputFieldViewData("Doe"),
            email = InputFieldViewData("john@doe.com"),
            phone = InputFieldViewData("235 123 23 43"),
            isBtnEnabled = false
        ),
        isSaving = false,
        onPictureClick = {},
        onUsernameChange = {},
        onUsernameFocusChanged = {},
        onFirstNameChange = {},
        onLastNameChange = {},
        onUpdateEmailClick = {},
        onPhoneChange = {},
        onSaveClick = {}
    )
}
