/*
 * Shows the code entry screen for confirming an email change by reusing the shared sign-on code
 * screen with the same view state, flags and callbacks, and routes the system back press to
 * onBack.
 */
package com.evsara.shared.presentation.ui.profile.email.confirm

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.onboarding.signon.views.SignOnCodeScreen
import app.signon.state.SignOnCodeViewState
import app.signon.state.SignOnCodeViewState.Data

/**
 * Preview with an empty title; each annotatedPart is a substring of its text, such as the address
 * inside the subtitle.
 */
@Preview
@Composable
private fun ConfirmEmailUpdatePreview() {
    // Both loading flags are false and every callback is a no-op, so only the idle layout renders.
    ConfirmEmailUpdateScreen(
        viewState = SignOnCodeViewState(
            data = Data(
                title = "",
                subtitle = AnnotatedTextViewData(
                    text = "Enter the code received at user@mail.example to create your account.",
                    annotatedPart = "user@mail.example"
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

/** Email Confirm Screen**/
@Composable
fun ConfirmEmailUpdateScreen(
    viewState: SignOnCodeViewState,
    isLoading: Boolean,
    isResending: Boolean,
    onCodeChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    onResendCodeClick: () -> Unit,
    onBack: () -> Unit
) {
    // SignOnCodeScreen takes no back callback, so back handling is added separately below.
    SignOnCodeScreen(
        viewState = viewState,
        isLoading = isLoading,
        isResending = isResending,
        onCodeChange = onCodeChange,
        onContinueClick = onContinueClick,
        onResendCodeClick = onResendCodeClick
    )
    // Enabled by default, this intercepts the system back press while the screen is composed,
    // replacing the default back navigation.
    BackHandler {
        onBack()
    }
}
