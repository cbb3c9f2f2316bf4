/*
 * Two composables draw the same rounded card, filled with ThemeColor22 and holding a title above a
 * description. AccountValidationRequiredLayout also puts a button beside the text that calls the
 * caller's onValidateClick. OtherAccountNotValidatedLayout shows only the text and takes no
 * callback. In both, the title and description default to string resources, so callers may pass
 * their own, but the button label is always the fixed resource.
 */
package com.evsara.golfapp.presentation.ui.commons.views.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.buttons.TextButton
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor22

/**
 * Only onValidateClick lacks a default, so it is the one argument a caller must always supply.
 */
@Composable
fun AccountValidationRequiredLayout(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.AccountValidation_Title),
    description: String = stringResource(id = R.string.AccountValidation_Description),
    onValidateClick: () -> Unit,
) {
    // The modifier order matters: the caller's modifier comes first, then the background, then the
    // padding. Because padding follows background, the colour fills the padded area and the
    // content is inset by the medium spacing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ThemeColor22,
                shape = RoundedCornerShape(MaterialTheme.appShapes.large),
            )
            .padding(MaterialTheme.sharedSpacing.medium)

    ) {

        // With SpaceBetween and a weighted Column, the text takes whatever width the spacer and
        // button leave. Long text therefore wraps instead of pushing the button out of the card.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes this Column measure after its unweighted siblings, so the button
            // always keeps its natural width.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // An explicit fontSize overrides the size in the titleMedium style, so the title
                // is 13.sp whatever that style sets.
                Text(
                    text = title,
                    color = MaterialTheme.appColors.primary,
                    fontSize = 13.sp,
                    style = MaterialTheme.sharedTypography.titleMedium,
                )

                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))

                Text(
                    text = description,
                    color = MaterialTheme.appColors.primary,
                    style = MaterialTheme.sharedTypography.bodyMedium
                )
            }

            // This keeps at least the medium spacing between the wrapped text and the button.
            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))

            // The fixed dimensions (29.dp high, 11.sp text, 14.dp side padding) size the button to
            // fit inside the card.
            TextButton(
                onClick = onValidateClick,
                text = stringResource(id = R.string.AccountValidation_Btn),
                colors = MaterialTheme.appButtonColors.primary,
                dimens = ButtonDimens.Dimens(height = 29.dp, textSize = 11.sp),
                padding = PaddingValues(horizontal = 14.dp)
            )
        }
    }

}


/**
 * There is no button, so a plain Column replaces the Box and Row layout of the card above.
 */
@Composable
fun OtherAccountNotValidatedLayout(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.AccountValidation_Title),
    description: String = stringResource(id = R.string.AccountValidation_Description),
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ThemeColor22,
                shape = RoundedCornerShape(MaterialTheme.appShapes.large),
            )
            .padding(MaterialTheme.sharedSpacing.medium)

    ) {

        // The same 13.sp override as in AccountValidationRequiredLayout keeps the two cards'
        // titles the same size.
        Text(
            text = title,
            color = MaterialTheme.appColors.primary,
            fontSize = 13.sp,
            style = MaterialTheme.sharedTypography.titleMedium,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))

        Text(
            text = description,
            color = MaterialTheme.appColors.primary,
            style = MaterialTheme.sharedTypography.bodyMedium
        )

    }
}
