/*
 * Renders the sign-on verification-code screen as a scrollable toolbar screen. The body shows a
 * subtitle, a note, a code entry field and a resend action, and the bottom area holds optional
 * caller content above a Continue button. All shown data comes from SignOnCodeViewState and two
 * loading flags, and every user action goes back to the caller through callbacks. The layout keeps
 * only focus and scroll state of its own. On first composition it focuses the code field after a
 * short delay, and it scrolls to the end whenever keyboard visibility changes.
 */
package com.evsara.shared.presentation.ui.onboarding.signon.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.isKeyboardVisibleAsState
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.textfields.CodeTextField
import app.signon.state.SignOnCodeViewState
import kotlinx.coroutines.delay

/**
 * Stateless: the field shows viewState.code, so typed input only appears once the caller updates
 * viewState from onCodeChange. isLoading affects only the resend area, and isNextLoading affects
 * only the Continue button.
 */
@Composable
internal fun SignOnCodeLayout(
    viewState: SignOnCodeViewState,
    isLoading: Boolean,
    isNextLoading: Boolean,
    onCodeChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    onResendCodeClick: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit)? = null,
) {
    // Remembered so the same requester survives recomposition; the delayed focus request and the
    // CodeTextField's focusRequester modifier must share this one instance.
    val focusRequester = remember { FocusRequester() }

    // Give the code field focus once the screen has settled.
    LaunchedEffect(Unit) {
        // The delay is 300 milliseconds. The effect is keyed on Unit, so it runs once each time
        // this layout enters composition, not on every recomposition.
        delay(300)
        focusRequester.requestFocus()
    }

    // Used as the key of the scroll effect below, so each new visibility value cancels any running
    // scroll and starts a fresh one.
    val isKeyboardVisible = isKeyboardVisibleAsState()
    // Handed to DefaultScrollableToolbarScreen so the effect below drives the same scroll position
    // the screen displays.
    val scrollState = rememberScrollState()

    // Keep the bottom of the form in view when the keyboard shows or hides.
    LaunchedEffect(isKeyboardVisible) {
        // Int.MAX_VALUE is not a real offset; the scroll cannot pass its maximum, so this ends at
        // the bottom whatever the content height is.
        scrollState.animateScrollTo(Int.MAX_VALUE)
    }

    DefaultScrollableToolbarScreen(
        title = viewState.data.title,
        titleTextColor = MaterialTheme.appColors.primary,
        scrollState = scrollState,
        bottomContent = {
            Column {
                // Drawn inside this Column so the caller's lambda receives its ColumnScope and
                // sits above Continue; when content is null nothing extra is drawn.
                content?.invoke(this)

                // Clickable only while viewState.isNextEnabled is true; its loading indicator
                // follows isNextLoading, not isLoading.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onContinueClick,
                    text = stringResource(R.string.General_Continue),
                    colors = MaterialTheme.buttonColors.primary,
                    enabled = viewState.isNextEnabled,
                    loading = isNextLoading,
                    shape = MaterialTheme.sharedShapes.button
                )
            }
        },
        showNavigation = false,
        content = {
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
            val labelData = viewState.data.subtitle
            AnnotatedText(
                data = labelData,
                style = MaterialTheme.sharedTypography.bodyMedium,
                color = MaterialTheme.appColors.textSecondary,
                annotatedColor = MaterialTheme.appColors.textSecondary
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
            Text(
                text = stringResource(R.string.SignOnCode_Note),
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 11.sp,
                fontStyle = FontStyle.Normal,
                style = MaterialTheme.sharedTypography.labelSmall
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
            CodeTextField(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .focusRequester(focusRequester),
                isError = viewState.isCodeInvalid,
                code = viewState.code,
                length = viewState.codeMaxLength,
                onValueChange = onCodeChange,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                // While isLoading is true the resend button is removed from composition, so it
                // cannot be pressed again until loading ends.
                if (isLoading) {
                    CodeLoadingLayout()
                } else {
                    // Only reports the click through onResendCodeClick; clearing the code or
                    // changing state is left to the caller.
                    SecondaryButton(
                        onClick = onResendCodeClick,
                        text = stringResource(R.string.SignOnCode_ResendCodeBtn)
                    )
                }
            }
        }
    )
}
