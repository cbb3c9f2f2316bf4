/*
 * Renders a change-password form whose state lives entirely in a view model. The stateful entry
 * collects the view model's field state and alert events as Compose state, then passes them with
 * callbacks to a stateless content composable. Every text edit, visibility toggle and submit is
 * forwarded to the view model, and the screen only reads the results back. An Error event shows a
 * warning dialog, and a Success event navigates back and hands any alert to the hosting activity.
 * The content moves focus to the old-password field shortly after it first appears.
 */
package com.evsara.golfapp.presentation.ui.profile.password

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import changepassword.ChangePasswordViewState
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.buttons.TextButton
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.PasswordTextField
import kotlinx.coroutines.delay

/**
 * Stateful entry of the change password screen.
 *
 * Observes the view model's state & events, and passes them onto the stateless content.
 */
@Composable
fun ChangePasswordScreen(
    model: ChangePasswordViewModel = injectViewModel(),
) {
    // collectAsState makes the screen recompose on each new state emission, and .value reads the
    // current snapshot for this pass.
    val state: ChangePasswordViewState = model.getPasswordState().collectAsState().value
    val events: AlertState = model.events.collectAsState().value

    val context = LocalContext.current
    // The result may be null, and every later use goes through safe calls, so without an activity
    // the success path skips both navigation and alert forwarding.
    val componentActivity = context.findComponentActivity()
    // True only while events is exactly AlertState.Dismissed; the content uses it as the submit
    // button's loading flag.
    val alertAcknowledged = events is AlertState.Dismissed

    ChangePasswordScreenContent(
        state = state,
        alertDismissed = alertAcknowledged,
        onOldPasswordChange = { text ->
            model.onOldPasswordChange(text)
        },
        onNewPasswordChange = { text ->
            model.onNewPasswordChange(text)
        },
        onOldVisibilityChanged = { visibility ->
            model.onOldPasswordVisibilityChanged(visibility)
        },
        onNewVisibilityChanged = { visibility ->
            model.onNewPasswordVisibilityChanged(visibility)
        },
        onSubmit = {
            model.changePassword()
        },
    )

    // Error shows an alert; success closes the screen and forwards its alert to the activity
    if (events is AlertState.Error) {
        // The dialog stays up for as long as events remains Error; the only exit offered here is
        // onDismiss calling acknowledgeGeneralEvent.
        WarningAlert(
            alert = events.alertUI,
            onDismiss = {
                model.acknowledgeGeneralEvent()
            },
        )
    } else if (events is AlertState.Success) {
        // Back navigation is dispatched before the alert is forwarded, so the activity receives
        // the alert after the back press.
        componentActivity?.onBackPressedDispatcher?.onBackPressed()

        // Success dialog
        events.alertUI?.let {
            (componentActivity as? AlertListener)?.onAlertAction(it)
        }

        // Acknowledged in the same pass as the navigation, whether or not an alert was forwarded.
        model.acknowledgeGeneralEvent()
    }
}

/**
 * Stateless: it reads only the given state and reports user input through the callbacks, so it can
 * be shown without a view model.
 */
@Composable
private fun ChangePasswordScreenContent(
    state: ChangePasswordViewState,
    alertDismissed: Boolean,
    onOldPasswordChange: (String) -> Unit,
    onNewPasswordChange: (String) -> Unit,
    onOldVisibilityChanged: (Boolean) -> Unit,
    onNewVisibilityChanged: (Boolean) -> Unit,
    onSubmit: () -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // remember keeps one FocusRequester across recompositions, so the delayed request targets the
    // same requester that is attached to the old-password field.
    val focusRequester = remember {
        FocusRequester()
    }

    // Keyed on Unit, so it runs once when the content enters composition; it waits 300 ms, then
    // focuses the old-password field, and it is cancelled if the content leaves composition before
    // that.
    LaunchedEffect(Unit, block = {
        delay(300)
        focusRequester.requestFocus()
    })

    // The old field's Next action moves focus to the new field, and the new field's Done action
    // clears focus; submit is enabled only when state.isButtonEnabled is true.
    DefaultScrollableToolbarScreen(
        title = stringResource(R.string.ChangePassword_Title),
        titleTopPadding = MaterialTheme.spacing.regular,
        bottomContent = {
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onSubmit,
                text = stringResource(R.string.ChangePassword_Btn),
                enabled = state.isButtonEnabled,
                loading = alertDismissed,
            )
        },
        content = {
            PasswordTextField(
                modifier = Modifier.focusRequester(focusRequester),
                label = stringResource(R.string.ChangePassword_OldPasswordTitle),
                value = state.oldPassword.value,
                onValueChange = onOldPasswordChange,
                isVisible = state.isOldPasswordVisible,
                onVisibilityChange = onOldVisibilityChanged,
                errorMessage = state.oldPassword.errorMessage,
                imeAction = ImeAction.Next,
            )

            Spacer(Modifier.height(MaterialTheme.spacing.regular))

            PasswordTextField(
                label = stringResource(R.string.ChangePassword_NewPasswordTitle),
                value = state.newPassword.value,
                onValueChange = onNewPasswordChange,
                isVisible = state.isNewPasswordVisible,
                onVisibilityChange = onNewVisibilityChanged,
                errorMessage = state.newPassword.errorMessage,
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                imeAction = ImeAction.Done,
            )
        },
    )
}

/**
 * Uses a default ChangePasswordViewState and no-op callbacks, so the layout renders without a view
 * model or any events.
 */
@Preview(showBackground = true)
@Composable
private fun ChangePasswordScreenContentPreview() {
    ChangePasswordScreenContent(
        state = ChangePasswordViewState(),
        alertDismissed = false,
        onOldPasswordChange = { },
        onNewPasswordChange = { },
        onOldVisibilityChanged = { },
        onNewVisibilityChanged = { },
        onSubmit = { },
    )
}
