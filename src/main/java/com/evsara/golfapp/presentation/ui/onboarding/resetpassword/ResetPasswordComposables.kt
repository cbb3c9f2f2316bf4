/*
 * Supplies the success view for the password-reset flow as a composable lambda with a ColumnScope
 * receiver, so a caller already laying out a Column can drop it in. The lambda builds its own
 * full-width column that stacks an image, a title and a description from the top, spaced with
 * shared spacing tokens and coloured from the app theme.
 */
package com.evsara.golfapp.presentation.ui.onboarding.resetpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.evsara.golfapp.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography

object ResetPasswordComposables {

    // Success content shown after the reset e-mail has been sent.
    val content: @Composable (ColumnScope.() -> Unit) = {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Large gaps sit above and below the image, but only a medium gap sits before the
                // description, so the title and description read as one block.
                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.ic_email_sent),
                    contentDescription = null
                )
                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))
                // The explicit 24.sp fontSize takes precedence over the size in the shared title
                // style, while the rest of that style still applies.
                Text(
                    text = stringResource(R.string.ResetPassword_SuccessTitle),
                    color = MaterialTheme.getAppColors().textPrimary,
                    fontSize = 24.sp,
                    style = MaterialTheme.getSharedTypography().title,
                )
                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))
                // TextAlign.Center only matters when the description wraps; a single line is
                // already centred by the column's horizontal alignment.
                Text(
                    text = stringResource(R.string.ResetPassword_SuccessDescription),
                    color = MaterialTheme.getAppColors().textSecondary,
                    style = MaterialTheme.getSharedTypography().body,
                    textAlign = TextAlign.Center
                )
            }
        }
}
