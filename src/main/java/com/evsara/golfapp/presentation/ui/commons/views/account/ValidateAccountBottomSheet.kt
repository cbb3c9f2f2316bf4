/*
 * Shows a centred title, subtitle, description and a full-width Continue button in a bottom sheet
 * that prompts account validation. Visibility lives in a remembered MutableState that starts true
 * and is passed to OnTopBottomSheetScreen. The Continue button calls onPositive and then sets that
 * same state to false. Dismissal goes straight to the caller's onDismiss.
 */
package com.evsara.golfapp.presentation.ui.commons.views.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.evsara.shared.presentation.ui.common.views.screens.OnTopBottomSheetScreen

@Composable
fun ValidateAccountBottomSheet(
    onPositive: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts true so the sheet is visible on first composition, and is remembered so recomposition
    // doesn't reset it. The sheet and the button hold the same state object, so the button's write
    // is what the sheet sees.
    val showDialog = remember { mutableStateOf(true) }

    // onDismiss is forwarded unchanged, and the Continue path never calls it.
    OnTopBottomSheetScreen(
        title = stringResource(R.string.ValidateAccount_Note_Title),
        isVisible = showDialog,
        onDismiss = onDismiss,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.sharedSpacing.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spacers set the vertical rhythm from top to bottom: top, then content padding
            // between the texts, section spacing before the button, and bottom spacing after it.
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.topSpacing))
            Text(
                text = stringResource(R.string.ValidateAccount_Note_Subtitle),
                color = MaterialTheme.appColors.primaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.sharedTypography.subtitle,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.contentPadding))
            Text(
                text = stringResource(R.string.ValidateAccount_Note_Description),
                color = MaterialTheme.appColors.secondaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.sharedTypography.body,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.sectionSpacing))
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.General_Continue),
                onClick = remember {
                    {
                        // The caller's callback runs before visibility is cleared, so it executes
                        // while the state is still true.
                        onPositive()
                        showDialog.value = false
                    }
                },
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.bottomSpacing))
        }
    }
}

@Preview
@Composable
private fun ValidateAccountPreview() {
    // Both callbacks are no-ops, so in the preview Continue only sets the local state to false.
    ValidateAccountBottomSheet(
        onPositive = {},
        onDismiss = {},
    )
}
