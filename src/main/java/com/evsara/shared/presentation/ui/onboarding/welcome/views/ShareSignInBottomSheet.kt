/*
 * Shows a bottom sheet that names a facility in a description, adds a secondary note and offers a
 * single Continue button. Its visibility is a remembered boolean state that is created inside the
 * composable and handed to OnTopBottomSheetScreen as isVisible, so the caller never reads or sets
 * it. Pressing the button runs the caller's onButtonClick and then sets that state to false. The
 * onDismiss callback is passed through unchanged to the sheet host.
 */
package com.evsara.shared.presentation.ui.onboarding.welcome.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.views.buttons.OutlinedButton
import com.evsara.shared.presentation.ui.common.views.screens.OnTopBottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

@Composable
fun ShareSignInBottomSheet(
    facilityName: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The state starts true, so the sheet is requested visible on first composition. Because it is
    // held by remember, the false value set by the button survives recompositions until this
    // composable leaves the composition.
    val showSheet = remember { mutableStateOf(true) }

    OnTopBottomSheetScreen(
        title = stringResource(R.string.Welcome_ShareSignIn_Title),
        isVisible = showSheet,
        onDismiss = onDismiss,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.getSharedSpacing().contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The same edgeSpacing value is used here and after the button, so the top and
                // bottom margins inside the sheet are equal.
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().edgeSpacing))

                // The one facilityName value both fills the description's format argument and is
                // passed as annotatedPart, so the annotated part matches the name inserted into
                // the text.
                AnnotatedText(
                    data = AnnotatedTextViewData(
                        text = stringResource(R.string.Welcome_ShareSignIn_Description, facilityName),
                        annotatedPart = facilityName
                    ),
                    style = MaterialTheme.getSharedTypography().typography,
                    color = MaterialTheme.getAppColors().textPrimary,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().contentPadding))

                Text(
                    text = stringResource(R.string.Welcome_ShareSignIn_Note),
                    color = MaterialTheme.getAppColors().textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.getSharedTypography().caption
                )

                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().buttonSpacing))

                OutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onButtonClick()
                        showSheet.value = false
                    },
                    text = stringResource(R.string.General_Continue),
                    buttonStyle = MaterialTheme.getButtonColors().primary,
                    dimens = MaterialTheme.getButtonDimens().regular
                )

                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().edgeSpacing))
            }
        },
    )
}

@Preview
@Composable
private fun ShareSignInPreview() {
    // The preview uses a sample facility name and no-op callbacks, so pressing Continue here only
    // changes the local visibility state.
    ShareSignInBottomSheet(
        facilityName = "Riverview",
        onButtonClick = {},
        onDismiss = {}
    )
}
