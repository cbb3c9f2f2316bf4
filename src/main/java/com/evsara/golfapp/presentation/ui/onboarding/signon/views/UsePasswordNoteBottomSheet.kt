/*
 * Shows a bottom sheet that tells the user a password is needed to sign on at a named facility,
 * offering Continue and Cancel. A remembered visibility flag is created here and handed to
 * OnTopBottomSheetScreen, which also receives the caller's onDismiss. Continue forwards to the
 * caller's callback and leaves the flag untouched. Cancel only clears the flag, so closing is left
 * to the sheet screen. A preview renders the sheet with sample data.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signon.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.buttons.TextButton
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.screens.OnTopBottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

/**
 * Bottom sheet showing a note about signing on with a password at the given facility.
 *
 * @param facilityName Name of the facility to be used in the note.
 * @param onContinueClick Callback raised when the user taps on the 'Continue' button.
 * @param onDismiss Callback raised when the bottom sheet is dismissed.
 */
@Composable
fun UsePasswordNoteBottomSheet(
    facilityName: String,
    onContinueClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts true so the sheet opens on first composition, and survives recompositions because it
    // is remembered; the sheet screen reads this same state object and the Cancel button writes to
    // it.
    val isVisible: MutableState<Boolean> = remember { mutableStateOf(true) }

    OnTopBottomSheetScreen(
        title = stringResource(id = R.string.SignOnCode_UsePasswordNoteTitle),
        isVisible = isVisible,
        onDismiss = onDismiss
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.sharedSpacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

            // The description resource is formatted with facilityName, and the same string is
            // passed as annotatedPart, so the styled part is the facility name inside the
            // sentence, e.g. "Riverview" in the preview.
            AnnotatedText(
                data = AnnotatedTextViewData(
                    text = stringResource(
                        id = R.string.SignOnCode_UsePasswordNoteDescription,
                        facilityName),
                    annotatedPart = facilityName
                ),
                modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.large),
                style = MaterialTheme.sharedTypography.typography,
                color = MaterialTheme.appColors.text,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.extraLarge))

            // The click wrapper is remembered without keys, so one lambda instance, built on first
            // composition, is passed on every recomposition.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.General_Continue),
                onClick = remember { { onContinueClick() } }
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

            // Cancel never calls onDismiss directly; setting the shared flag to false leaves
            // hiding the sheet to OnTopBottomSheetScreen.
            SecondaryButton(
                text = stringResource(id = R.string.General_Cancel),
                onClick = remember { { isVisible.value = false } }
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.extraExtraLarge))
        }
    }
}

/**
 * Uses a sample facility name and empty callbacks, so tapping the buttons in the preview does
 * nothing beyond the Cancel state change.
 */
@Preview
@Composable
private fun UsePasswordNoteBottomSheetPreview() {
    UsePasswordNoteBottomSheet(
        facilityName = "Riverview",
        onContinueClick = {},
        onDismiss = {}
    )
}
