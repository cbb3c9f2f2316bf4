/*
 * Renders the create-account form: a picture picker, first and last name fields, an optional
 * password field, and a bottom area with terms and privacy links above the sign-up button. The
 * composable keeps no form data of its own. Every value, error and URL is read from the view
 * state, and each edit or click goes back through a callback, so typed text only appears once the
 * caller supplies updated state. Its only local state is a scroll flag: focusing a name field sets
 * it, and a launched effect consumes it to scroll the form to its end. A preview renders the
 * layout with sample state.
 */
package com.evsara.shared.presentation.ui.onboarding.createaccount.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.PasswordTextField
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.common.views.texts.HyperlinkText
import com.evsara.shared.presentation.ui.common.views.texts.LinkTextData
import com.evsara.shared.presentation.ui.profile.views.AvatarState
import com.evsara.shared.presentation.ui.profile.views.EditPictureLayout
import app.checkout.model.InputFieldViewData
import app.ui.state.CreateAccountViewState

/**
 * isEnabled affects only the sign-up button; the text fields and links stay interactive whatever
 * its value.
 */
@Composable
fun CreateAccountLayout(
    viewState: CreateAccountViewState,
    isEnabled: Boolean,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    onTermsClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onPictureClick: () -> Unit,
    onSignUpClicked: () -> Unit,
) {
    // Passed to DefaultScrollableToolbarScreen below, so the effect here drives that screen's own
    // scrolling.
    val scrollState = rememberScrollState()
    // Remembered so the flag survives recomposition; it starts false, so nothing scrolls until a
    // name field is focused.
    var shouldScroll by remember { mutableStateOf(false) }

    // Scrolls to the bottom once a name field has gained focus
    LaunchedEffect(shouldScroll) {
        // The effect relaunches on every change of the key, including the reset to false; the
        // guard makes that relaunch do nothing. The reset matters because a later focus must flip
        // the key from false to true again to relaunch the effect. If the flag stayed true,
        // focusing the second name field would not scroll.
        if (shouldScroll) {
            // Scrolling is clamped at the state's maximum, so this target reaches the end without
            // knowing the content height.
            scrollState.animateScrollTo(Int.MAX_VALUE)
            shouldScroll = false
        }
    }

    // The bottomContent lambda fills the screen's bottom area, and the trailing lambda holds the
    // scrollable form body.
    DefaultScrollableToolbarScreen(
        title = stringResource(R.string.CreateAccount_Title),
        bottomContentColor = MaterialTheme.appColors.background,
        scrollState = scrollState,
        bottomContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each link pairs a tag with a URL taken from the view state as its annotation,
                // plus its own click callback. This keeps the terms and privacy clicks separate
                // within one sentence of text.
                HyperlinkText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = MaterialTheme.sharedSpacing.small),
                    fullText = stringResource(R.string.CreateAccount_TermsAndPrivacy),
                    linkTextData = listOf(
                        LinkTextData(
                            text = stringResource(R.string.CreateAccount_TermsTitle),
                            tag = "terms",
                            annotation = viewState.termsUrl,
                            onClick = { onTermsClicked() },
                        ),
                        LinkTextData(
                            text = stringResource(R.string.CreateAccount_PrivacyTitle),
                            tag = "privacy",
                            annotation = viewState.privacyPolicyUrl,
                            onClick = { onPrivacyClicked() },
                        ),
                    ),
                    fontSize = 13.sp,
                    textColor = MaterialTheme.appColors.textColor,
                    linkColor = MaterialTheme.appColors.linkColor,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(MaterialTheme.sharedSpacing.large))
                // The click is forwarded unchanged; validation or submission is left to the
                // caller.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onSignUpClicked,
                    text = stringResource(R.string.CreateAccount_Btn),
                    enabled = isEnabled,
                    colors = MaterialTheme.buttonColors.primary,
                    shape = MaterialTheme.appShapes.button,
                )
            }
        },
        showNavigation = false,
    ) {
        Spacer(Modifier.height(MaterialTheme.sharedSpacing.medium))
        // The avatar comes from the view state, and the click is only reported, so picking or
        // changing the picture happens elsewhere.
        EditPictureLayout(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            picture = viewState.picture,
            onClick = onPictureClick,
        )
        Spacer(Modifier.height(MaterialTheme.sharedSpacing.medium))
        // The focus listener also runs when focus is lost, so only gaining focus sets the scroll
        // flag. ImeAction.Next moves the cursor on to the last-name field.
        UnderlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        shouldScroll = true
                    }
                },
            value = viewState.firstName.valueText,
            onValueChange = onFirstNameChange,
            label = stringResource(R.string.CreateAccount_FirstName),
            supportingText = viewState.firstName.errorMessage,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
        )
        Spacer(Modifier.height(MaterialTheme.sharedSpacing.small))
        // This uses the same focus-to-scroll rule as the first-name field.
        UnderlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        shouldScroll = true
                    }
                },
            value = viewState.lastName.valueText,
            onValueChange = onLastNameChange,
            label = stringResource(R.string.CreateAccount_LastName),
            supportingText = viewState.lastName.errorMessage,
            keyboardOptions =
                KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction =
                        if (viewState.isPasswordAvailable) ImeAction.Next
                        else ImeAction.Done,
                ),
        )
        // The password field exists only when the state allows it. Whether it is shown in plain
        // text is also kept in the state and changed through onPasswordVisibilityChange.
        if (viewState.isPasswordAvailable) {
            Spacer(Modifier.height(MaterialTheme.sharedSpacing.small))
            PasswordTextField(
                label = stringResource(R.string.CreateAccount_Password),
                value = viewState.password.valueText,
                onValueChange = onPasswordChange,
                isVisible = viewState.isPasswordVisible,
                onVisibilityChange = onPasswordVisibilityChange,
                errorMessage = viewState.password.errorMessage,
            )
        }
    }
}

/**
 * The sample state shows an error under the last-name field and a disabled button, because
 * isEnabled is false. All eight callbacks are no-ops, and the password field follows the state's
 * default for isPasswordAvailable.
 */
@Preview(showBackground = true)
@Composable
private fun CreateAccountLayoutPreview() {
    CreateAccountLayout(
        CreateAccountViewState(
            firstName =
                InputFieldViewData(
                    value = "John Doe",
                ),
            lastName =
                InputFieldViewData(
                    value = "",
                    error = "Last Name Required",
                ),
            termsUrl = "",
            privacyPolicyUrl = "",
            picture = AvatarState.NoAvatar,
        ),
        false,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
