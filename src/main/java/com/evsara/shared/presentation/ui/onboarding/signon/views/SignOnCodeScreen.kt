/*
 * Renders the sign-on code entry through SignOnCodeLayout without any extra actions. The only
 * mapping is the resending flag, which becomes the layout's next-button loading state.
 */
package com.evsara.shared.presentation.ui.onboarding.signon.views

import androidx.compose.runtime.Composable
import app.signon.state.SignOnCodeViewState

/**
 * The code entry of the sign-on step without its extra actions, for flows that reuse it (email
 * confirmation). isLoading drives the resend area, isResending the Continue button's loading.
 */
@Composable
fun SignOnCodeScreen(
    viewState: SignOnCodeViewState,
    isLoading: Boolean,
    isResending: Boolean,
    onCodeChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    onResendCodeClick: () -> Unit
) {
    // isResending feeds isNextLoading, so the Continue button shows loading while a resend runs;
    // isLoading is passed through unchanged for the resend area.
    SignOnCodeLayout(
        viewState = viewState,
        isLoading = isLoading,
        isNextLoading = isResending,
        onCodeChange = onCodeChange,
        onContinueClick = onContinueClick,
        onResendCodeClick = onResendCodeClick
    )
}
