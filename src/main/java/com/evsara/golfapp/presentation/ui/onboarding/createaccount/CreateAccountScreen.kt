/*
 * Renders the create-account screen by collecting the view model's state and two event streams,
 * then wiring the layout's callbacks to view-model methods and to the onboarding navigator. The
 * public composable draws through a private wrapper that forwards to the shared layout. It then
 * switches on the current event to show an options dialog, start the gallery or camera handlers,
 * or pass an alert to the hosting activity. A separate alert-state stream decides whether the
 * keyboard is hidden or a warning alert is shown. Image results and errors flow back into the view
 * model, and cancel or dismiss actions call its acknowledge methods.
 */
package com.evsara.golfapp.presentation.ui.onboarding.createaccount

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.onboarding.commons.navigation.OnBoardingNavigator
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.images.CameraImageHandler
import com.evsara.shared.presentation.ui.common.views.images.CameraPermissionHandler
import com.evsara.shared.presentation.ui.common.views.images.GalleryImageHandler
import com.evsara.shared.presentation.ui.profile.views.AvatarState
import app.checkout.model.InputFieldViewData
import app.ui.state.AlertState as CreateAccountEvent
import app.ui.state.CreateAccountViewState

/**
 * Adapts local parameters to the shared layout; its second argument gets the inverse of
 * isDismissed, so passing false, as the preview does, hands it true.
 */
@Composable
private fun CreateAccountLayout(
    state: CreateAccountViewState,
    isDismissed: Boolean,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onPictureClick: () -> Unit,
    onSignUpClick: () -> Unit,
) {
    com.evsara.shared.presentation.ui.onboarding.createaccount.views.CreateAccountLayout(
        state,
        !isDismissed,
        onFirstNameChanged,
        onLastNameChanged,
        onPasswordChanged,
        onPasswordVisibilityChanged,
        onTermsClick,
        onPrivacyClick,
        onPictureClick,
        onSignUpClick,
    )
}

@Composable
@Preview(showBackground = true)
private fun CreateAccountPreview() {
    // Preview data with a filled first name and a last-name error, isDismissed false and no-op
    // callbacks for all eight handlers.
    CreateAccountLayout(
        CreateAccountViewState(
            firstName = InputFieldViewData(value = "John Doe"),
            lastName = InputFieldViewData(value = "", error = "Last Name Required"),
            termsUrl = "", privacyPolicyUrl = "", picture = AvatarState.NoAvatar
        ),
        false, {}, {}, {}, {}, {}, {}, {}, {}
    )
}

@Composable
fun CreateAccountScreen(
    navigator: OnBoardingNavigator,
    model: CreateAccountViewModel = injectViewModel()
) {
    // observeState drives the layout and observeEvents drives the event switch below, while events
    // is a separate flow read as alert state for the keyboard and warning alert.
    val uiState = model.observeState().collectAsState().value
    val uiEvent = model.observeEvents().collectAsState().value
    val alertState = model.events.collectAsState().value
    // Titles are resolved during composition because stringResource is composable and cannot be
    // called inside the click lambdas.
    val policyTitle = stringResource(R.string.CreateAccount_TermsTitle)
    val privacyPolicyTitle = stringResource(R.string.CreateAccount_PrivacyTitle)
    val keyboard = LocalSoftwareKeyboardController.current

    // Null when the hosting activity does not implement AlertListener; error events are then
    // acknowledged without being forwarded.
    val alertListener = LocalContext.current.findComponentActivity() as? AlertListener
    val isDismissed = alertState is AlertState.Dismissed
    CreateAccountLayout(
        state = uiState,
        isDismissed = isDismissed,
        onFirstNameChanged = model::onFirstNameChange,
        onLastNameChanged = model::onLastNameChange,
        onPasswordChanged = model::onPasswordChange,
        onPasswordVisibilityChanged = model::onPasswordVisibilityChange,
        onTermsClick = { navigator.navigateToWebPage(policyTitle, uiState.termsUrl) },
        onPrivacyClick = { navigator.navigateToWebPage(privacyPolicyTitle, uiState.privacyPolicyUrl) },
        onPictureClick = model::onPictureClick,
        onSignUpClick = model::signUp
    )
    // Each branch stays composed only while the event holds that value, so a handler leaves
    // composition once the view model moves the event on.
    when (uiEvent) {
        is CreateAccountEvent.Dismissed -> {
            val buttons = listOf(
                DialogButtonViewData(
                    title = stringResource(R.string.General_CameraBtn),
                    onClick = model::onCameraClick
                ),
                DialogButtonViewData(
                    title = stringResource(R.string.General_GalleryBtn),
                    onClick = model::onGalleryClick
                )
            )
            // Cancel calls acknowledgeEvent instead of keeping a local flag, so the dialog shows
            // for as long as the event remains Dismissed.
            val cancelBtn = DialogButtonViewData(title = stringResource(R.string.General_Cancel),
                onClick = { model.acknowledgeEvent() })
            ButtonsDialog(
                title = stringResource(R.string.General_OptionsDialogTitle), buttons = buttons, dismissButton = cancelBtn
            )
        }
        CreateAccountEvent.Success -> {
            GalleryImageHandler(
                onError = { model.onImageSelectionError() },
                onBitmapReady = { model.onImageSelected(it) }
            )
        }
        CreateAccountEvent.Empty -> {
            // CameraImageHandler is composed from inside onPermissionsGranted, so the camera starts
            // only after permission is granted.
            CameraPermissionHandler(onPermissionsGranted = {
                LaunchedEffect(Unit) {
                    model.onCameraPermissionGranted()
                }
                CameraImageHandler(
                    onError = { model.onImageSelectionError() },
                    onBitmapReady = model::onImageSelected
                )
            })
        }
        is CreateAccountEvent.Error -> {
            // Runs during composition: the alert goes to the activity and the event is
            // acknowledged straight away.
            alertListener?.onAlertAction(uiEvent.alertUI)
            model.acknowledgeEvent()
        }
        else -> {/*IGNORED*/
        }
    }
    // A Dismissed alert state hides the keyboard; an Error state shows it and draws the warning,
    // whose dismissal calls acknowledgeGeneralEvent.
    if (isDismissed){
        keyboard?.hide()
    }else if (alertState is AlertState.Error) {
        keyboard?.show()
        WarningAlert(
            alert = (alertState as AlertState.Error).alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() }
        )
    }
}
