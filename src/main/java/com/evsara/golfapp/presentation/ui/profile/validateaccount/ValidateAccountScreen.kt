/*
 * Shows the account validation screen, where the user enters a code, and reacts to the view
 * model's output. ValidateAccountScreen collects three flows from the model: the form state,
 * one-off view events and an alert state. It passes plain values and model callbacks down to the
 * stateless ValidateAccountLayout. View events drive the resend dialog and the resend loading
 * indicator. The alert state drives the warning alert, the keyboard and leaving the screen on
 * success, and handled events and alerts go back through the model's acknowledge methods.
 */
package com.evsara.golfapp.presentation.ui.profile.validateaccount

import app.alert.state.AlertState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.buttons.TextButton
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.R as SharedR
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor8
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.CodeTextField
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.onboarding.signon.views.CodeLoadingLayout
import com.evsara.shared.presentation.ui.onboarding.signon.views.ResendCodeDialog
import kotlinx.coroutines.delay
import app.validateaccount.ValidateAccountEvent
import app.validateaccount.ValidateAccountViewState

@Composable
fun ValidateAccountScreen(
    commonNavigator: Navigator,
    model: ValidateAccountViewModel = injectViewModel()
) {
    // Each value is read during composition, so every new emission from these flows recomposes the
    // screen and re-runs the branches below.
    val viewState = model.uiState.collectAsState()
    val events = model.viewEvents.collectAsState()
    val alertState = model.events.collectAsState()

    val keyboardController = LocalSoftwareKeyboardController.current
    // The resend area swaps its button for a loading layout only while the current view event is a
    // SubmitEvent.
    val isSubmitting = events.value is ValidateAccountEvent.SubmitEvent
    val isDismissed = alertState.value is AlertState.Dismissed

    // The three callbacks are passed by position and must stay in the layout's parameter order:
    // code change, then continue (bound to onValidateClick), then resend.
    ValidateAccountLayout(
        viewState = viewState.value,
        isSubmitting = isSubmitting,
        isDismissed = isDismissed,
        model::onCodeChange,
        model::onValidateClick,
        model::onResendCodeClick
    )

    // Only a ResendCode event produces UI here; any other event is either read through
    // isSubmitting above or ignored. Dismissing the dialog hands the event back through
    // acknowledgeEvent.
    events.value.let {
        when (it) {
            is ValidateAccountEvent.ResendCode -> {
                ResendCodeDialog(
                    data = it.data,
                    onResendClick = model::onResendRequested,
                    onDismiss = model::acknowledgeEvent
                )
            }
            else -> {}
        }
    }

    when (alertState.value) {
        is AlertState.Dismissed -> {
            keyboardController?.hide()
        }
        is AlertState.Error -> {
            // The cast is covered by the is check of this branch; the alert stays composed for as
            // long as the state remains Error, and its dismiss callback acknowledges it through
            // the model.
            WarningAlert(
                alert = (alertState.value as AlertState.Error).alertUI,
                onDismiss = {
                    model.acknowledgeGeneralEvent()
                })
            // The keyboard is shown while the error alert is up, whereas the Dismissed branch
            // hides it.
            keyboardController?.show()
        }
        is AlertState.Success -> {
            // On success the screen navigates up first and then acknowledges the alert through the
            // model.
            commonNavigator.navigateUp()
            model.acknowledgeGeneralEvent()
        }
        else -> {

        }
    }
}

@Composable
private fun ValidateAccountLayout(
    viewState: ValidateAccountViewState,
    isSubmitting: Boolean,
    isDismissed: Boolean,
    onCodeChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    onResendClick: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions; the same instance is attached to
    // the code field below, so requestFocus targets that field.
    val focusRequester = remember { FocusRequester() }
    // Focus the code field shortly after the screen is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, the delay and focus request run once when the layout enters composition,
        // not on every recomposition.
        delay(300)
        focusRequester.requestFocus()
    }

    DefaultScrollableToolbarScreen(
        title = stringResource(R.string.ValidateAccount_Title)
    ) {
        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))

        AnnotatedText(
            data = viewState.title,
            color = MaterialTheme.getAppColors().themeColor24,
            style = MaterialTheme.getSharedTypography().typography,
            textAlign = TextAlign.Start,
            annotatedColor = MaterialTheme.getAppColors().highlightColor
        )

        Spacer(Modifier.height(4.dp))

        Text(
            text = stringResource(SharedR.string.SignOnCode_Note),
            color = ThemeColor8,
            textAlign = TextAlign.Start,
            style = MaterialTheme.getSharedTypography().secondaryTypography)

        // The code field marks itself as an error from isCodeInvalid and limits input to
        // codeMaxLength, both taken from the view state.
        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))

        // 2. Code textfield
        CodeTextField(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .focusRequester(focusRequester),
            isError = viewState.isCodeInvalid,
            code = viewState.code,
            length = viewState.codeMaxLength,
            onValueChange = onCodeChange,
        )

        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))

        // 3. Resend code
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            if (isSubmitting) {
                CodeLoadingLayout()
            } else {
                SecondaryButton(onClick = onResendClick,
                    text = stringResource(SharedR.string.SignOnCode_ResendCodeBtn))
            }
        }

        // The Continue button is enabled by isNextEnabled and shows its loading state whenever the
        // alert state is Dismissed.
        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))

        // 4. Next button
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.General_Continue),
            enabled = viewState.isNextEnabled,
            loading = isDismissed,
            onClick = onContinueClick)
    }
}

@Composable
@Preview
private fun ValidateAccountPreview() {
    // Renders the stateless layout with a fixed view state and no-op callbacks, so the preview
    // needs no view model or navigator.
    ValidateAccountLayout(
        viewState = ValidateAccountViewState(title = AnnotatedTextViewData("Enter the code received at player@mail.example to create your account.", "player@mail.example")),
        isSubmitting = false,
        isDismissed = false,
        {}, {}, {})
}
