/*
 * Renders the password step of onboarding sign-in and wires it to SignInViewModel. SignInScreen
 * collects the model's uiState and events flows, derives whether the sign-in button is enabled
 * from the alert state, and passes plain callbacks into the stateless SignInLayout. SignInLayout
 * focuses the password field after a short delay and scrolls to the bottom whenever keyboard
 * visibility changes. After the layout, the screen hides the keyboard while the alert state is
 * Dismissed and draws a WarningAlert while it is Error.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signin

import app.analytics.AnalyticsEvent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.buttons.TextButton
import com.evsara.golfapp.presentation.ui.onboarding.commons.navigation.OnBoardingNavigator
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.isKeyboardVisibleAsState
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.common.views.textfields.PasswordTextField
import kotlinx.coroutines.delay
import androidx.compose.ui.tooling.preview.Preview
import app.alert.state.AlertState
import signin.SignInViewState

@Composable
private fun SignInLayout(
    state: SignInViewState,
    isButtonEnabled: Boolean,
    onPasswordChange: (String) -> Unit,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    onSignInClick: () -> Unit,
    onResetPasswordClick: () -> Unit,
) {
    // Remembered so the same requester survives recomposition and stays linked to the
    // focusRequester modifier on the password field.
    val focusRequester = remember { FocusRequester() }

    // Focus the password field shortly after the screen appears
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the layout enters composition; the 300 ms pause
        // gives the field time to be attached before focus is requested.
        delay(300)
        focusRequester.requestFocus()
    }

    val isKeyboardVisible = isKeyboardVisibleAsState()
    val scrollState = rememberScrollState()

    // Scroll to the bottom whenever the keyboard visibility changes
    LaunchedEffect(isKeyboardVisible) {
        // ScrollState clamps the target to its maximum, so Int.MAX_VALUE always lands at the end
        // whatever the content height. A new keyboard value restarts the effect and cancels any
        // scroll still running.
        scrollState.animateScrollTo(Int.MAX_VALUE)
    }

    // The sign-in button goes in bottomContent, while the note, password field and reset link go
    // in the scrollable content.
    DefaultScrollableToolbarScreen(
        title = stringResource(R.string.SignIn_Title),
        horizontalPadding = MaterialTheme.sharedSpacing.screenPadding,
        scrollState = scrollState,
        bottomContent = {
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.SignIn_Btn),
                onClick = onSignInClick,
                enabled = isButtonEnabled,
            )
        },
        content = {
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
            AnnotatedText(
                data = state.note,
                color = MaterialTheme.appColors.primary,
                style = MaterialTheme.sharedTypography.body,
                annotatedColor = MaterialTheme.appColors.accent
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
            PasswordTextField(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                label = stringResource(R.string.SignIn_PasswordTitle),
                value = state.password.value,
                onValueChange = onPasswordChange,
                isVisible = state.isPasswordVisible,
                onVisibilityChange = onPasswordVisibilityChange,
                errorMessage = state.password.error,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
            SecondaryButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.SignIn_ResetPasswordBtn),
                onClick = onResetPasswordClick
            )
        }
    )
}

@Composable
@Preview
private fun SignInPreview() {
    // Only the note is set, so every other SignInViewState field uses its default, and the button
    // is shown disabled.
    SignInLayout(
        state = SignInViewState(
            note = AnnotatedTextViewData(text = "Enter the password for alex.sample@mail.example associated with your Pine Hollow app.",
                annotatedPart = "alex.sample@mail.example"),
        ),
        isButtonEnabled = false,
        onPasswordChange = {},
        onPasswordVisibilityChange = {},
        onSignInClick = {},
        onResetPasswordClick = {},
    )
}

@Composable
fun SignInScreen(
    navigator: OnBoardingNavigator,
    model: SignInViewModel = injectViewModel()
) {
    // Reading value during composition makes each new alert state trigger a recomposition of this
    // screen.
    val showAlert = model.events.collectAsState().value

    val keyboardController = LocalSoftwareKeyboardController.current

    val viewState = model.uiState.collectAsState().value

    // The sign-in button is disabled while a request runs (Dismissed), so a second submit waits
    // for it to finish.
    val isButtonEnabled = showAlert !is AlertState.Dismissed

    SignInLayout(
        state = viewState,
        isButtonEnabled = isButtonEnabled,
        onPasswordChange = { password -> model.onPasswordChange(password) },
        onPasswordVisibilityChange = { isVisible -> model.onPasswordVisibilityChange(isVisible) },
        onSignInClick = { model.onSignInClick() },
        onResetPasswordClick = remember {
            {
                model.trackEvent(AnalyticsEvent.Onboarding.ForgotPasswordBtn)
                navigator.toPasswordRecovery(loginActionType = model.actionType, email = model.email)
            }
        },
    )

    // This check runs on every recomposition, so hide is called again each time the screen
    // recomposes while the state is Dismissed.
    if (!isButtonEnabled) {
        keyboardController?.hide()
    } else {
        // Only an Error alert is drawn here.
        if (showAlert is AlertState.Error) {
            // The keyboard is reopened alongside the error so the password can be edited again.
            keyboardController?.show()
            // The alert stays drawn as long as events holds an Error. onDismiss passes the
            // acknowledgement to the model.
            WarningAlert(
                alert = showAlert.alertUI,
                onDismiss = { model.acknowledgeGeneralEvent() }
            )
        }
    }
}
