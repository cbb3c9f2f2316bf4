/*
 * Renders the password-reset flow, switching between an email-entry view and a success view
 * according to the view model's email state, and overlays a warning alert driven by a separate
 * events flow. ResetPasswordScreen collects both flows and sends email edits, the Next tap,
 * retries and alert dismissal back to the view model, which produces the next state. The Next
 * button is disabled while the event state is Dismissed. The soft keyboard is hidden on dismissal
 * and shown again while an error alert is up. From the success view the user can retry or navigate
 * up to sign in.
 */
package com.evsara.golfapp.presentation.ui.onboarding.resetpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.buttons.TextButton
import com.evsara.golfapp.presentation.ui.onboarding.commons.navigation.OnBoardingNavigator
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import app.alert.state.AlertState
import app.checkout.model.InputFieldViewData
import app.signup.EmailState
import kotlinx.coroutines.delay

/**
 * Email-entry view. The Next button needs both the state's isNextEnabled flag and isDismissed
 * false, so isNextEnabled true with isDismissed true still shows it disabled.
 */
@Composable
private fun ResetPasswordInitialContent (
    emailState: EmailState.Initial,
    isDismissed: Boolean,
    onEmailChange: (String) -> Unit,
    onResetPassword: () -> Unit,
) {
    // remember keeps a single FocusRequester across recompositions, so the effect below targets
    // the same field that Modifier.focusRequester attaches it to.
    val focusRequester = remember { FocusRequester() }

    val email = emailState.email
    val isNextEnabled = emailState.isNextEnabled

    // Keyed on Unit, so it runs once each time this content enters composition rather than on
    // every keystroke. Returning from the success view to the Initial state starts it again.
    LaunchedEffect(Unit) { // forces keyboard popup with little delay
        delay(300)
        focusRequester.requestFocus()
    }

    DefaultScrollableToolbarScreen(
        title = stringResource(R.string.ResetPassword_Title),
        horizontalPadding = MaterialTheme.getSharedSpacing().large,
        bottomContent =  {
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.ResetPassword_NextBtn),
                enabled = isNextEnabled && !isDismissed,
                onClick = onResetPassword
            )
        },
    ) {
        // Email
        UnderlinedTextField(
            modifier = Modifier.focusRequester(focusRequester),
            label = stringResource(R.string.ResetPassword_EmailTitle),
            supportingText = email.error,
            value = email.value,
            onValueChange = onEmailChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

        Text(
            text = stringResource(R.string.ResetPassword_Description),
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().body
        )
    }
}

/**
 * Preview of the error case: a two-character value with a supporting error message and Next
 * disabled.
 */
@Preview(showBackground = true)
@Composable
private fun ResetPasswordInitialContentPreview() = ResetPasswordInitialContent(
    emailState = EmailState.Initial(
        email = InputFieldViewData(value = "te", error = "Invalid Email"),
        isNextEnabled = false,
    ),
    isDismissed = false,
    onEmailChange = { },
    onResetPassword = { },
)

/**
 * Screen entry point; the view model comes from injectViewModel unless a caller passes one, and
 * the navigator is used only to leave from the success view.
 */
@Composable
fun ResetPasswordScreen(
    navigator: OnBoardingNavigator,
    model: ResetPasswordViewModel = injectViewModel(),
) {
    // Both flows are collected as Compose state, so any new uiState or event value recomposes this
    // function and re-runs both when blocks below.
    val uiState by model.uiStateFlow.collectAsState()
    val events by model.events.collectAsState()

    val keyboardController = LocalSoftwareKeyboardController.current

    // Only Completed and Initial render content; any other EmailState subtype renders nothing
    // here.
    uiState.run {
        when (this) {
            // Completed is matched by equality because it carries no data, while Initial is
            // matched by type and passed whole so its email field and flag reach the view.
            EmailState.Completed -> ResetPasswordSuccessContent(
                onSignIn = navigator::navigateUp,
                onRetry = model::tryAgain
            )
            is EmailState.Initial -> ResetPasswordInitialContent(
                emailState = this,
                isDismissed = events is AlertState.Dismissed,
                onEmailChange = model::onEmailChange,
                onResetPassword = model::resetPassword
            )
            else -> Unit
        }
    }

    // The keyboard hide and show calls run during composition, not in an effect, so they repeat on
    // every recomposition while the same event value is held.
    events.run {
        when (this) {
            is AlertState.Dismissed -> keyboardController?.hide()


            is AlertState.Error -> {
                // The alert stays visible until onDismiss calls acknowledgeGeneralEvent, which is
                // expected to replace the event value in the view model; the text comes from the
                // event's alertUI.
                WarningAlert(
                    alert = alertUI,
                    onDismiss = { model.acknowledgeGeneralEvent() }
                )
                keyboardController?.show()
            }

            else -> Unit
        }
    }
}

/**
 * Success view: a description in the body and, in the bottom area, a retry prompt with a tappable
 * retry link above a full-width sign-in button.
 */
@Composable
private fun ResetPasswordSuccessContent(
    onSignIn: () -> Unit,
    onRetry: () -> Unit,
) {
    DefaultScrollableToolbarScreen(
        title = stringResource(R.string.ResetPassword_Title),
        horizontalPadding = MaterialTheme.getSharedSpacing().large,
        bottomContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.getAppColors().background)
                    .padding(top = MaterialTheme.getSharedSpacing().medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Retry link
                Text(
                    text = stringResource(R.string.ResetPassword_RetryTitle),
                    color = MaterialTheme.getAppColors().textSecondary,
                    style = MaterialTheme.getSharedTypography().caption
                )
                // This text acts as the retry link; noRippleClickable invokes onRetry when tapped,
                // and the accent colour sets it apart from the caption above.
                Text(
                    text = stringResource(R.string.ResetPassword_RetryBtn),
                    modifier = Modifier
                        .padding(6.dp)
                        .noRippleClickable(onClick = { onRetry() }),
                    color = MaterialTheme.getAppColors().accent,
                    style = MaterialTheme.getSharedTypography().caption
                )

                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))

                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.ResetPassword_SignInBtn),
                    onClick = onSignIn
                )

            }
        }

    ) {
        Text(
            text = stringResource(R.string.ResetPassword_SuccessDescription),
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().body
        )
    }
}

/**
 * Preview of the success view with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun ResetPasswordSuccessContentPreview() = ResetPasswordSuccessContent (
    onSignIn = { },
    onRetry = { }
)
