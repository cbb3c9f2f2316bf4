/*
 * Renders a screen for entering a new email address, holding no state of its own: the field's text
 * and error come from the view state, edits go back through onEmailChange, and the continue button
 * is enabled by isNextEnabled and calls onNextClick. When the screen first enters composition, it
 * waits briefly and then puts focus on the email field.
 */
package com.evsara.shared.presentation.ui.profile.email.update

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField

import app.checkout.model.InputFieldViewData
import email.EmailUpdateViewState

/**
 * Shows the screen with an empty field and a disabled continue button.
 */
@Preview
@Composable
private fun EmailUpdatePreview() {
    EmailUpdateScreen(
        viewState = EmailUpdateViewState(
            emailField = InputFieldViewData(
                value = "",
            ),
            isNextEnabled = false,
        ),
        onEmailChange = {},
        onNextClick = {}
    )
}

@Composable
fun EmailUpdateScreen(
    viewState: EmailUpdateViewState,
    onEmailChange: (String) -> Unit,
    onNextClick: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the effect below and the field's
    // modifier share the same instance.
    val emailFocusRequester = remember { FocusRequester() }
    // With a Unit key the effect runs once when the screen enters composition, not on every
    // recomposition, and is cancelled if the screen leaves before the delay ends.
    LaunchedEffect(key1 = Unit) {
        // Wait briefly before focusing the email field.
        delay(300)
        // This only works once the requester is attached to the field through focusRequester, and
        // Compose throws if it is called before that.
        emailFocusRequester.requestFocus()
    }
    DefaultScrollableToolbarScreen(
        title = stringResource(id = R.string.UpdateEmail_Title),
        bottomContent = {
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = viewState.isNextEnabled,
                onClick = onNextClick,
                text = stringResource(id = R.string.General_Continue),
                colors = MaterialTheme.buttonColors.secondary2
            )
        },
    ) {
        // The field is controlled: it shows viewState's value, so typed text appears only after
        // the caller updates the state from onEmailChange.
        UnderlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(emailFocusRequester),
            value = viewState.emailField.valueText,
            onValueChange = onEmailChange,
            label = stringResource(R.string.UpdateEmail_NewEmail_Title),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Default
            ),
            errorMessage = viewState.emailField.errorMessage
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
        // The explicit fontSize overrides the size from bodySmall, while the other style
        // attributes still apply.
        Text(
            text = stringResource(id = R.string.UpdateEmail_NewEmail_Note),
            color = MaterialTheme.appColors.textColor,
            fontSize = 11.sp,
            style = MaterialTheme.sharedTypography.bodySmall,
        )
    }
}
