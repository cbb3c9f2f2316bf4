/*
 * Shows a modal overlay that explains the card security code. A tappable scrim covers the screen,
 * with a centered card on top holding a title, a description, an illustration and a Close button.
 * Tapping the scrim and pressing Close both call the same onDismiss callback. The dialog keeps no
 * visibility state of its own, so it stays on screen for as long as the caller keeps composing it.
 */
package com.evsara.shared.presentation.ui.payment.card.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonDimens
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.FullScreen
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout

@Composable
fun CscInfoDialog(onDismiss: () -> Unit) = FullScreen {
    // The Box fills the screen and centers its content, so the scrim can cover the whole area
    // while the card sits in the middle.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Declared before the Column, so the Box draws the card on top of the scrim; visible is
        // fixed to true because the caller removes the whole dialog to hide it.
        ScrimBackgroundLayout(visible = true, onTap = onDismiss)

        // The card takes 85% of the available width, for example 340dp on a 400dp-wide screen. The
        // background is applied before the padding, so the padding falls inside the rounded
        // surface.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .background(MaterialTheme.appColors.surface, shape = RoundedCornerShape(20.dp))
                .padding(MaterialTheme.sharedSpacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.PaymentMethod_CscInfo_Title),
                color = MaterialTheme.appColors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.sharedTypography.titleLarge,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

            // The description is start-aligned, unlike the centered title, so longer text reads
            // naturally.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.PaymentMethod_CscInfo_Description),
                color = MaterialTheme.appColors.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.sharedTypography.bodyMedium,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

            // A null contentDescription makes accessibility services skip the illustration. Fit
            // keeps the drawable's aspect ratio within the full card width.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(R.drawable.csc_info),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

            // Reusing onDismiss makes the Close button behave exactly like tapping the scrim.
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.General_Close),
                colors = ButtonColors.alternateColors,
                dimens = MaterialTheme.buttonDimens.large,
                contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.large)
            )
        }
    }
}

@Preview
@Composable
private fun CscInfoDialogPreview() {
    // The empty lambda means dismissing does nothing in the preview.
    CscInfoDialog {}
}
