/*
 * Shows the available balance as a full-width rounded card row, with a reload label at the
 * trailing edge. A tap anywhere on the row calls onReloadClick, because the click handler is on
 * the row itself. The preview renders the row with a sample amount.
 */
package com.evsara.shared.presentation.ui.brasavio.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

@Composable
fun BrasaVioBalanceLayout(
    balance: String,
    onReloadClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.appColors.cardBackground, RoundedCornerShape(15.dp))
            .padding(MaterialTheme.sharedSpacing.bodyPadding)
            .noRippleClickable { onReloadClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The balance is placed into the localized label and also passed as annotatedPart. That
        // substring is drawn black and extra bold while the rest uses textPrimary; for example
        // "$500" stands out inside the label sentence.
        AnnotatedText(
            data = AnnotatedTextViewData(
                text = stringResource(
                    R.string.SendBrasaVio_AvailableBalanceLabel,
                    balance
                ),
                annotatedPart = balance
            ),
            style = MaterialTheme.sharedTypography.body1,
            annotatedColor = MaterialTheme.appColors.black,
            annotatedFontWeight = FontWeight.ExtraBold,
            color = MaterialTheme.appColors.textPrimary,
        )

        // A fixed gap keeps the two texts apart even when SpaceBetween has no extra width to
        // spread.
        Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.space2))

        // This label has no click handler of its own, so taps on it reach onReloadClick through
        // the row modifier.
        Text(
            text = stringResource(R.string.BrasaVio_ReloadBtn),
            style = MaterialTheme.sharedTypography.SmallBold,
            color = MaterialTheme.appColors.electricBlue
        )
    }
}

@Preview
@Composable
private fun BrasaVioBalancePreview() {
    // Passes a fixed balance string and an empty reload lambda so the row can render in the design
    // preview.
    BrasaVioBalanceLayout("$500") {}
}
