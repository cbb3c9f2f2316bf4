/*
 * Renders a code-entry screen inside a scrollable toolbar screen: a subtitle, a code field of
 * length 4, an optional description, an "or" label, a scan button, and loading dots. All field
 * state comes from EnterCodeViewState, and user actions leave only through onCodeValueChange and
 * onScanClick. One FocusRequester is shared by the code field and two effects. Together they focus
 * the field when the screen opens, hide the keyboard while loading, and refocus the field once
 * loading ends.
 */
package com.evsara.shared.presentation.ui.utils.code

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import app.entercode.EnterCodeViewState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.CodeTextField
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import kotlinx.coroutines.delay

@Composable
fun EnterCodeScreen(
    viewState: EnterCodeViewState,
    title: String,
    subtitle: String,
    description: String?,
    onCodeValueChange: (String) -> Unit,
    onScanClick: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the effects and the field's
    // focusRequester modifier all refer to the same instance; a new one per recomposition would no
    // longer be attached to the field.
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, this runs once each time the screen enters composition and is not restarted
    // by view state changes; it adds a delayed focus request on top of the immediate one from the
    // loading effect below.
    LaunchedEffect(Unit) {
        // Request focus after a short delay
        delay(300)
        focusRequester.requestFocus()
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on isLoading, so it reruns on every change of that flag and also once at start; with
    // isLoading false initially, focus is requested right away. The keyboard controller can be
    // absent, which the safe call tolerates.
    LaunchedEffect(viewState.isLoading) {
        // Hide the keyboard while loading, otherwise focus the code field again
        if (viewState.isLoading) {
            keyboardController?.hide()
        } else {
            focusRequester.requestFocus()
        }
    }

    DefaultScrollableToolbarScreen(title = title) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))

            // Read once and reused by both the subtitle and the "or" label.
            val textPrimaryColor = MaterialTheme.getAppColors().textPrimary

            Text(
                modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                text = subtitle,
                color = textPrimaryColor,
                style = MaterialTheme.getSharedTypography().bodyStyle,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
            // The FocusRequester is attached here; both effects reach the field only through this
            // modifier. enabled and isError come straight from the view state and do not depend on
            // isLoading, so the view state must clear isInputEnabled itself if input should stop
            // during loading.
            CodeTextField(
                modifier = Modifier.focusRequester(focusRequester = focusRequester),
                enabled = viewState.isInputEnabled,
                isError = viewState.isInputInvalid,
                code = viewState.code,
                length = 4,
                onValueChange = onCodeValueChange
            )

            // A null description drops both this spacer and its text, leaving only the medium
            // spacer before the "or" label.
            if (description != null) {
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))

                Text(
                    modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().large),
                    text = description,
                    color = MaterialTheme.getAppColors().textSecondary,
                    style = MaterialTheme.getSharedTypography().captionStyle,
                    textAlign = TextAlign.Center,
                )
            }

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

            AutoSizeText(
                text = stringResource(R.string.General_OR),
                color = textPrimaryColor,
                style = MaterialTheme.getSharedTypography().bodyStyle
            )

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

            TextButton(
                onClick = onScanClick,
                text = stringResource(R.string.EnterCode_ScanBtn),
                colors = MaterialTheme.getButtonColors().primary,
                shape = MaterialTheme.getSharedShapes().button,
                contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().medium)
            )

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

            // The dots show under the same flag that hides the keyboard above, so the loading
            // indicator and the hidden keyboard always change together.
            if (viewState.isLoading) {
                LoadingIndicatorDots(
                    true,
                    color = MaterialTheme.getAppColors().textSecondary,
                )
            }
        }
    }
}

/**
 * Uses loading off and a non-null description, so the preview shows the description text but no
 * dots; code is not passed, so the view state's default value is shown.
 */
@Preview
@Composable
private fun PaymentCodePreview() {
    EnterCodeScreen(
        EnterCodeViewState(
            isInputEnabled = true,
            isInputInvalid = false,
            isLoading = false
        ),
        "Code Payment",
        "Enter the code received from golf course",
        "After entering the code you'll see the amount you have to pay.",
        onCodeValueChange = {},
        onScanClick = {},
    )
}
