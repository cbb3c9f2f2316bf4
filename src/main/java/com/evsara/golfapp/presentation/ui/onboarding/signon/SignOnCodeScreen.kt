/*
 * Drives the sign-on code step of onboarding. It collects three flows from the view model: the UI
 * state, a pending onboarding event and an alert state. It then renders the code layout with
 * callbacks that forward user actions to the model. The pending event triggers navigation or shows
 * a resend dialog or a password bottom sheet. The alert state shows a warning or toggles the soft
 * keyboard. Navigation events are acknowledged as soon as they are handled. Dialog events stay
 * pending until dismissed, so their UI remains composed across recompositions.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signon

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evsara.golfapp.presentation.ui.onboarding.commons.navigation.OnBoardingNavigator
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.onboarding.signon.views.ResendCodeDialog
import com.evsara.shared.presentation.ui.onboarding.signon.views.SignOnCodeLayout
import com.evsara.golfapp.presentation.ui.onboarding.signon.views.UsePasswordNoteBottomSheet
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import app.signon.state.SignOnCodeViewState
import app.alert.state.AlertState
import events.OnboardingEvent

@Composable
fun SignOnCodeScreen(
    navigator: OnBoardingNavigator,
    model: SignOnCodeViewModel = injectViewModel()
) {
    val uiState by model.getUiState().collectAsState()
    // Reading .value directly still subscribes this composable, so any new event or alert triggers
    // a recomposition that runs the when blocks below.
    val pendingEvent = model.getOnboardingEvents().collectAsState().value
    val errorState = model.events.collectAsState().value
    val keyboardController = LocalSoftwareKeyboardController.current

    // The loading flags come from events, not the UI state: isLoading is true only while a
    // SendCodeRequest is pending, and isNextLoading is true only when the alert state is
    // Dismissed.
    SignOnCodeLayout(
        state = uiState,
        isLoading = pendingEvent is OnboardingEvent.SendCodeRequest,
        isNextLoading = errorState is AlertState.Dismissed,
        onCodeChanged = { code -> model.onCodeChanged(code) },
        onContinueClick = { model.onSubmitClick() },
        onUsePasswordClick = { model.onUsePasswordClick() },
        onResendCodeClick = { model.onResendCodeClick() }
    )

    // This runs during composition, so navigation events must be acknowledged immediately.
    // Otherwise the event would stay pending and every recomposition would navigate again.
    when(val event = pendingEvent) {
        is OnboardingEvent.NavigateSignIn -> {
            navigator.navigateToSignIn(event.email, event.action, event.facility)
            model.acknowledgeEvent()
        }
        is OnboardingEvent.NavigateCreateAccount -> {
            navigator.navigateToCreateAccount(event.email, event.code)
            model.acknowledgeEvent()
        }
        is OnboardingEvent.ResendCode -> {
            // The dialog is shown for as long as ResendCode stays pending. Retrying goes to
            // onRetryCode, and only dismissal clears the event.
            ResendCodeDialog(
                data = event.data,
                onResendClick = { model.onRetryCode() },
                onDismiss = { model.acknowledgeEvent() }
            )
        }
        is OnboardingEvent.NavigatePassword -> {
            // Like the resend dialog, the sheet remains visible until onDismiss acknowledges the
            // event. Continue is routed separately to onUsePasswordNoteContinueClick.
            UsePasswordNoteBottomSheet(
                facilityName = event.facility,
                onContinueClick = { model.onUsePasswordNoteContinueClick() },
                onDismiss = { model.acknowledgeEvent() }
            )
        }
        else -> {}
    }

    // An Error shows the warning and raises the keyboard, and Dismissed hides it. When no keyboard
    // controller exists, both calls are skipped by the safe call.
    when(val current = errorState) {
        is AlertState.Error -> {
            WarningAlert(
                alert = current.alertUI,
                onDismiss = {
                    model.acknowledgeGeneralEvent()
                }
            )

            keyboardController?.show()
        }
        is AlertState.Dismissed -> keyboardController?.hide()
        else -> {}
    }
}

/**
 * Shares its name with the imported shared layout. The call below passes viewState and
 * onCodeChange, which this function does not declare, so it resolves to the shared one instead of
 * recursing.
 */
@Composable
private fun SignOnCodeLayout(
    state: SignOnCodeViewState,
    isLoading: Boolean,
    isNextLoading: Boolean,
    onCodeChanged: (String) -> Unit,
    onContinueClick: () -> Unit,
    onUsePasswordClick: () -> Unit,
    onResendCodeClick: () -> Unit,
) {
    SignOnCodeLayout(
        viewState = state,
        isLoading = isLoading,
        isNextLoading = isNextLoading,
        onCodeChange = onCodeChanged,
        onContinueClick = onContinueClick,
        onResendCodeClick = onResendCodeClick
    ) {
        val otherButton = state.data.otherAction

        // The whole row is clickable without a ripple and calls onUsePasswordClick. The annotated
        // span is tinted with the link color and the rest with the primary color.
        AnnotatedText(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).noRippleClickable{
                onUsePasswordClick()
            },
            data = otherButton,
            fontSize = 15.sp,
            color = MaterialTheme.appColors.primary,
            style = MaterialTheme.sharedTypography.sharedFontFamily,
            textAlign = TextAlign.Center,
            annotatedColor = MaterialTheme.appColors.link
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.spacing))
    }
}

@Preview(showBackground = true)
@Composable
private fun SignOnCodePreview() {
    // Sample state for the preview. In each AnnotatedTextViewData, the second string is a
    // substring of the first.
    SignOnCodeLayout(
        state = SignOnCodeViewState(
            SignOnCodeViewState.Data(
                "Create Account",
                AnnotatedTextViewData(
                    "Enter the code received at player@site.example to create your account.",
                    "player@site.example"
                ),
                AnnotatedTextViewData(
                    "Can't receive your emails? Use Password",
                    "Use Password"
                )
            )
        ),
        isLoading = false,
        isNextLoading = false,
        onCodeChanged = {},
        onContinueClick = {},
        onUsePasswordClick = {},
        onResendCodeClick = {}
    )
}
