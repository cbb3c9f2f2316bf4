/*
 * Binds the shared confirm-email screen to its view model and the app's navigators. It collects
 * three streams: uiState for the form, verificationEvents for one-off actions and events for
 * alerts. From the last two it derives the loading and resending flags passed to the stateless
 * overload. After rendering it reacts to the current action: it navigates, posts a success alert
 * or shows the resend dialog. Each navigating branch calls acknowledgeEvent after it acts. The
 * alert stream either hides the keyboard or shows a warning.
 */
package com.evsara.golfapp.presentation.ui.profile.email.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.alert.state.AlertState
import app.signon.state.SignOnCodeViewState
import app.verification.VerificationAction
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.onboarding.signon.views.ResendCodeDialog
import com.evsara.shared.presentation.ui.profile.email.confirm.ConfirmEmailUpdateScreen

@Composable
fun ConfirmEmailUpdateScreen(
    navigator: ProfileNavigator,
    commonNavigator: Navigator,
    model: ConfirmEmailUpdateViewModel = injectViewModel()
) {
    val state by model.uiState.collectAsState()
    val action by model.verificationEvents.collectAsState()
    val alert by model.events.collectAsState()

    // Null when the hosting activity does not implement AlertListener; the success alert is then
    // skipped, but navigation still happens.
    val alertListener = LocalContext.current.findComponentActivity() as? AlertListener
    val keyboard = LocalSoftwareKeyboardController.current

    // Loading is true only while a code send is in flight, not for the other actions.
    val isLoading = action is VerificationAction.SendCodeLoading
    // Resending is keyed to a Dismissed alert state, and the same flag hides the keyboard further
    // down.
    val showAlertDialog = alert is AlertState.Dismissed

    ConfirmEmailUpdateScreen(
        viewState = state,
        isLoading = isLoading,
        isResending = showAlertDialog,
        onCodeChange = model::onEmailChanged,
        onContinueClick = model::onSubmitClick,
        onResendCodeClick = model::onResendCodeClick,
        onBack = model::onBackClick
    )
    // Bound to a local val so that the ResendCode branch can smart-cast and read value.data.
    when (val value = action) {
        is VerificationAction.Back -> {
            commonNavigator.navigateUp()
            model.acknowledgeEvent()
        }

        is VerificationAction.BackToEditProfile -> {
            // Returns to edit profile with success false; the Success branch below uses true.
            navigator.navigateBack(success = false)
            model.acknowledgeEvent()
        }

        is VerificationAction.Success -> {
            // The success alert goes to the activity's listener before navigating back, so it does
            // not depend on this screen staying in composition.
            alertListener?.onAlertAction(
                AlertUi(
                    title = stringResource(R.string.UpdateEmail_SuccessTitle),
                    message = stringResource(R.string.UpdateEmail_SuccessDescription),
                    type = AlertUi.AlertType.PositiveAlertType
                )
            )
            navigator.navigateBack(success = true)
            model.acknowledgeEvent()
        }

        is VerificationAction.ResendCode -> {
            // The dialog stays in composition while the action remains ResendCode; dismissing it
            // acknowledges the event, and resend calls retryCodeRequest.
            ResendCodeDialog(
                data = value.data,
                onResendClick = model::retryCodeRequest,
                onDismiss = model::acknowledgeEvent
            )
        }

        else -> Unit
    }

    when {
        // Dismissed and Error are checked in order and only one branch runs.
        showAlertDialog -> keyboard?.hide()
        alert is AlertState.Error -> {
            // An explicit cast is needed because alert is a delegated property, which cannot be
            // smart-cast.
            WarningAlert(
                alert = (alert as AlertState.Error).alertUI,
                onDismiss = model::acknowledgeGeneralEvent
            )
            keyboard?.show()
        }
    }
}

/**
 * Renders the stateless screen with sample copy and every callback as a no-op.
 */
@Preview
@Composable
private fun ConfirmEmailUpdatePreview() {
    ConfirmEmailUpdateScreen(
        viewState = SignOnCodeViewState(
            data = SignOnCodeViewState.Data(
                title = "Create Account",
                subtitle = AnnotatedTextViewData(
                    text = "Enter the code received at john.doe@email.com to create your account.",
                    annotatedPart = "john.doe@email.com"
                ),
                otherAction = AnnotatedTextViewData(
                    text = "Can't receive your emails? Use Password",
                    annotatedPart = "Use Password"
                )
            )
        ),
        isLoading = false,
        isResending = false,
        onCodeChange = {},
        onContinueClick = {},
        onResendCodeClick = {},
        onBack = {}
    )
}
