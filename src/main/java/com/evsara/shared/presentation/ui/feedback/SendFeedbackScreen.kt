/*
 * Renders a feedback-entry screen with a toolbar showing a title and facility name, a scrollable
 * multi-line message field, and a footer confirm button. The screen keeps no message state of its
 * own: each edit leaves through onMessageChange, and the field only shows new text once the caller
 * passes it back in viewState.message. The caller also owns submission, since the button's enabled
 * flag comes from viewState.isButtonEnabled and its loading state from showConfirmProgress.
 */
package com.evsara.shared.presentation.ui.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.utils.isKeyboardVisible
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityScreenToolbarTitleLayout
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import feedback.SendFeedbackViewState

/**
 * Preview with an empty message and no facility name given, so facilityName takes whatever default
 * SendFeedbackViewState declares.
 */
@Composable
@Preview
private fun SendFeedbackContentEmptyPreview() {
    SendFeedbackScreen(
        viewState = SendFeedbackViewState(message = ""),
        showConfirmProgress = false,
        onMessageChange = {},
        onConfirmClick = {}
    )
}

/**
 * Preview with a facility name and a non-empty message, using sample text only.
 */
@Composable
@Preview
private fun SendFeedbackContentNotEmptyPreview() {
    SendFeedbackScreen(
        viewState = SendFeedbackViewState(
            facilityName = FacilityNameViewData("Cedar Brook Fields", "123"),
            message = "Hello!"
        ),
        showConfirmProgress = false,
        onMessageChange = {},
        onConfirmClick = {}
    )
}

/**
 * The title default is read from a string resource during composition; a null title is shown as an
 * empty string through orEmpty in the toolbar.
 */
@Composable
fun SendFeedbackScreen(

    viewState: SendFeedbackViewState,
    title: String? = stringResource(R.string.SendFeedback_Title),
    showConfirmProgress: Boolean,
    onMessageChange: (String) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // The content lambda receives padding values from ScrollableToolbarScreen, and the column
    // below adds their top and bottom parts to its own padding.
    ScrollableToolbarScreen(
        topBar = {
            FacilityScreenToolbarTitleLayout(
                title = title.orEmpty(),
                viewData = viewState.facilityName
            )
        },
        bottomBar = {
            val keyboardVisible: Boolean = isKeyboardVisible()
            val modifier = Modifier
            val footerModifier = Modifier
                .background(MaterialTheme.appColors.bottomBarBackground)
                .navigationBarsPadding()
            // The bottom padding depends on whether the keyboard is shown
            val contentPadding: PaddingValues = if (keyboardVisible) {
                // With the keyboard shown, the bottom inset is the same screenPadding used on the
                // sides.
                PaddingValues(
                    start = MaterialTheme.sharedSpacing.screenPadding,
                    end = MaterialTheme.sharedSpacing.screenPadding,
                    bottom = MaterialTheme.sharedSpacing.screenPadding
                )
            } else {
                // With the keyboard hidden, only the bottom changes, to footerBottomPadding.
                // Because footerModifier applies background, then navigationBarsPadding, and this
                // padding comes last, the background also covers the system-bar inset, and this
                // padding sits inside it.
                PaddingValues(
                    start = MaterialTheme.sharedSpacing.screenPadding,
                    end = MaterialTheme.sharedSpacing.screenPadding,
                    bottom = MaterialTheme.sharedSpacing.footerBottomPadding
                )
            }
            Box(
                modifier = footerModifier.padding(contentPadding)
            ) {
                // onConfirmClick is passed straight through, so whether a tap can trigger a send
                // depends only on the enabled and isLoading values supplied by the caller.
                TextButton(
                    modifier = modifier.fillMaxWidth(),
                    onClick = onConfirmClick,
                    text = stringResource(id = R.string.SendFeedback_ConfirmBtn),
                    enabled = viewState.isButtonEnabled,
                    colors = MaterialTheme.buttonColors.primary,
                    isLoading = showConfirmProgress
                )
            }
        }
    ) {
        // verticalScroll comes before padding, so the padding is part of the scrolled content. The
        // bottom value is the scaffold's bottom padding plus one extra screenPadding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    MaterialTheme.sharedSpacing.screenPadding,
                    it.calculateTopPadding(),
                    MaterialTheme.sharedSpacing.screenPadding,
                    it.calculateBottomPadding() + MaterialTheme.sharedSpacing.screenPadding
                )
        ) {
            // remember keeps one FocusRequester across recompositions, so the effect below and the
            // field's modifier share the same instance.
            val focusRequester = remember { FocusRequester() }
            val modifier = Modifier
            // Focus the message field shortly after the screen appears
            LaunchedEffect(key1 = Unit) {
                // The Unit key makes this run once per entry into composition. If the screen
                // leaves composition during the delay, the coroutine is cancelled and focus is
                // never requested.
                delay(300)
                focusRequester.requestFocus()
            }
            // The field has no line limit and a minimum height of 104 dp, so it grows with its
            // text. Sentence capitalization applies only to the soft keyboard's suggestions.
            UnderlinedTextField(
                value = viewState.message,
                label = stringResource(id = R.string.SendFeedback_InputTitle),
                singleLine = false,
                maxLines = Int.MAX_VALUE,
                modifier = modifier
                    .heightIn(104.dp)
                    .focusRequester(focusRequester),
                onValueChange = onMessageChange,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences
                )
            )
            // Adds contentBottomSpacing at the end of the scrolled content, on top of the column's
            // bottom padding.
            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.sharedSpacing.contentBottomSpacing)
            )
        }
    }
}
