/*
 * Builds a MessageDialog that offers to resend the sign-on code, driven entirely by
 * ResendCodeViewData and two callbacks. The body is a centred description whose wording depends on
 * whether remainingTime is null, then a small spacer, then a note that names the email. The
 * confirm button calls onResendClick and is enabled only while remainingTime is null. Cancel calls
 * onDismiss. The caller controls whether the dialog is shown and updates the countdown, and the
 * dialog reflects the new data on each recomposition.
 */
package com.evsara.shared.presentation.ui.onboarding.signon.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import app.signon.state.ResendCodeViewData

@Composable
fun ResendCodeDialog(
    data: ResendCodeViewData,
    onResendClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    MessageDialog(
        title = stringResource(id = R.string.SignOnCode_ResendCode_Title),
        content = {
            Column {
                // When remainingTime is set, it is placed into the description and also passed as
                // the annotated part. With "28s", for example, that text appears and is
                // highlighted. When it is null, the available-now wording is used instead.
                AnnotatedText(
                    modifier = Modifier.fillMaxWidth(),
                    data = if (data.remainingTime != null) {
                        // The second positional argument is the part of the text to annotate.
                        AnnotatedTextViewData(
                            text = stringResource(
                                id = R.string.SignOnCode_ResendCode_Description,
                                data.remainingTime
                            ),
                            data.remainingTime
                        )
                    } else {
                        // Reuses the button's own label resource, so the highlighted phrase in the
                        // text matches the confirm button title exactly.
                        val btnText = stringResource(id = R.string.SignOnCOde_ResendCode_Btn)
                        AnnotatedTextViewData(
                            text = stringResource(
                                id = R.string.SignOnCode_ResendCode_AvailableDescription,
                                btnText
                            ),
                            annotatedPart = btnText
                        )
                    },
                    style = MaterialTheme.getSharedTypography().bodyLarge,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.getAppColors().textPrimary
                )
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))

                // The email is both inserted into the note and marked as its annotated part. The
                // explicit 11.sp size replaces the size from bodySmall.
                AnnotatedText(
                    modifier = Modifier.fillMaxWidth(),
                    data = AnnotatedTextViewData(
                        text = stringResource(
                            id = R.string.SignOnCode_ResendCode_Note,
                            data.email
                        ),
                        data.email
                    ),
                    style = MaterialTheme.getSharedTypography().bodySmall,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.getAppColors().textPrimary,
                )
            }
        },
        confirmButton = DialogButtonViewData(
            title = stringResource(id = R.string.SignOnCOde_ResendCode_Btn),
            isEnabled = data.remainingTime == null,
            onClick = onResendClick
        ),
        dismissButton = DialogButtonViewData(
            title = stringResource(id = R.string.General_Cancel),
            onClick = onDismiss,
        )
    )
}

/**
 * Previews the countdown state, so the confirm button appears disabled.
 */
@Preview
@Composable
private fun ResendCodePreview() {
    ResendCodeDialog(
        ResendCodeViewData(
            remainingTime = "28s",
            email = "john.doe@mail.example",
        ),
        onResendClick = {},
        onDismiss = {},
    )
}
