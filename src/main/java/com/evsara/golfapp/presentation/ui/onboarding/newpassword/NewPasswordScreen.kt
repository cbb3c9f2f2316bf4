/*
 * Shows a form where the user types and confirms a new password, bound to a view model.
 * NewPasswordScreen collects the model's form state, its screen side effect and its general alert
 * event, then hands the form state and callbacks to the stateless NewPasswordLayout. Each
 * keystroke, visibility toggle or Save tap becomes a call on the model, and the updated state
 * flows back down to redraw the fields. A Success effect sends the user to sign-in and passes its
 * alert to the host activity, while a general Error is shown as a warning until it is dismissed.
 */
package com.evsara.golfapp.presentation.ui.onboarding.newpassword

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.buttons.TextButton
import com.evsara.golfapp.presentation.ui.onboarding.commons.navigation.OnBoardingNavigator
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.PasswordTextField
import app.login.state.NewPasswordSideEffect
import app.login.state.NewPasswordViewState
import app.alert.state.AlertState
import kotlinx.coroutines.delay

/**
 * Gets the view model from injectViewModel by default, so callers normally pass only the
 * navigator.
 */
@Composable
fun NewPasswordScreen(
    navigator: OnBoardingNavigator,
    model: NewPasswordViewModel = injectViewModel()
) {
    // Each collectAsState call subscribes for as long as the screen is composed and recomposes
    // whenever its flow emits a new value.
    val state by model.getFormState.collectAsState()
    // Holds NewPasswordSideEffect values, which drive the Save button's loading state and the
    // Success handling below.
    val event by model.getEvents.collectAsState()
    // Holds AlertState values; only the Error case is handled on this screen.
    val generalEvent by model.events.collectAsState()
    // Used only to forward the Success alert. If the activity does not implement AlertListener,
    // the safe cast yields null and the alert is skipped without an error.
    val activity = LocalContext.current.findComponentActivity()

    // The Save button shows progress only while the current event is Dismissed. Any other event, or
    // none, hides the spinner.
    NewPasswordLayout(
        state = state,
        isLoading = event is NewPasswordSideEffect.Dismissed,
        onNewPasswordChange = { model.onNewPasswordChange(it) },
        onConfirmedPasswordChange = { model.onConfirmedPasswordChange(it) },
        onNewPasswordVisibilityChange = { model.onNewPasswordVisibilityChange(it) },
        onConfirmedPasswordVisibilityChange = { model.onConfirmedPasswordVisibilityChange(it) },
        onSave = { model.save() }

    )
    (event as? NewPasswordSideEffect.Success)?.let {
        // Navigation, alert and acknowledgement run during composition, so they repeat on every
        // recomposition while the Success event is still held. Acknowledging last clears the
        // event, which stops a second navigation and a second alert.
        navigator.navigateToSignInClearingStack(it.email, it.loginActionType, it.facilityName)
        (activity as? AlertListener)?.onAlertAction(it.alertUI)
        // Without this call the Success event stays in the flow and the sign-in navigation fires
        // again on the next recomposition.
        model.acknowledgeEvent()
    }

    // General Error Event
    (generalEvent as? AlertState.Error)?.let {
        // The warning stays in composition while the flow still holds an Error. Dismissing it
        // hands the acknowledgement back to the model.
        WarningAlert(
            alert = it.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() }
        )
    }
}

/**
 * Receives everything through parameters and calls back to the caller for every change, which lets
 * the preview render it without a view model.
 */
@Composable
private fun NewPasswordLayout(
    state: NewPasswordViewState,
    isLoading: Boolean,
    onNewPasswordChange: (String) -> Unit,
    onConfirmedPasswordChange: (String) -> Unit,
    onNewPasswordVisibilityChange: (Boolean) -> Unit,
    onConfirmedPasswordVisibilityChange: (Boolean) -> Unit,
    onSave: () -> Unit,
) {
    // Used only to clear focus when Done is pressed on the confirmation field.
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the request below reaches the
    // same instance that the first field's modifier holds.
    val focusRequester  = remember { FocusRequester() }


    // Focus the new password field shortly after the screen is shown
    LaunchedEffect(Unit) {
        // With the Unit key this runs once each time the layout enters composition, not on every
        // recomposition. By the end of the 300 ms pause, the requester is already attached to the
        // first field.
        delay(300)
        focusRequester.requestFocus()
    }

    // Save is disabled while isLoading is true. Field errors come straight from each field's
    // errorMessage in the state. Next on the first field moves the keyboard action onward, and
    // Done on the second field clears focus.
    DefaultScrollableToolbarScreen(
        title = stringResource(id = R.string.NewPassword_Title),
        bottomContent = {
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onSave()
                },
                text = stringResource(id = R.string.General_Save),
                enabled = !isLoading
            )
        },
        content = {
            PasswordTextField(
                value = state.newPassword.valueText,
                onValueChange = {
                    onNewPasswordChange(it)
                },
                isVisible = state.isNewPasswordVisible,
                onVisibilityChange = {
                    onNewPasswordVisibilityChange(it)
                },
                modifier = Modifier.focusRequester(focusRequester),
                label = stringResource(id = R.string.NewPassword_NewInput_Hint),
                errorMessage = state.newPassword.errorMessage,
                imeAction = ImeAction.Next
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
            PasswordTextField(
                value = state.confirmedPassword.valueText,
                onValueChange = {
                    onConfirmedPasswordChange(it)
                },
                isVisible = state.isConfirmedPasswordVisible,
                onVisibilityChange = {
                    onConfirmedPasswordVisibilityChange(it)
                },
                label = stringResource(id = R.string.NewPassword_ConfirmedInput_Hint),
                errorMessage = state.confirmedPassword.errorMessage,
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                })
            )
        },
    )
}

@Preview
@Composable
private fun NewPasswordPreview() {
        // Uses a default NewPasswordViewState, no-op callbacks and isLoading false, so Save
        // appears enabled.
        NewPasswordLayout(
            state = NewPasswordViewState(),
            isLoading = false,
            onNewPasswordChange = {},
            onConfirmedPasswordChange = {},
            onNewPasswordVisibilityChange = {},
            onConfirmedPasswordVisibilityChange = {},
            onSave = {}
        )
}
