/*
 * Draws a stateless promo-code entry section: a title row with an optional browse link, then a
 * full-width row inviting the user to add a code, ending in a tinted arrow. Taps are forwarded to
 * the caller's lambdas, so the caller decides what browsing or adding does.
 */
package com.evsara.shared.presentation.ui.common.views.custom.promocodes.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Shows the browse link, and both callbacks are empty lambdas, so taps in the preview have no
 * effect.
 */
@Preview(showBackground = true)
@Composable
private fun CheckoutPromoInputLayoutPreview() {
    NotAppliedPromoCodeLayout(
        showBrowseButton = true,
        onBrowseClick = {

        },
        onAddClick = {

        }
    )
}

/**
 * When showBrowseButton is false, the browse text is not composed at all, rather than being hidden
 * while still taking up space.
 */
@Composable
fun NotAppliedPromoCodeLayout(
    showBrowseButton: Boolean,
    onBrowseClick: () -> Unit,
    onAddClick: () -> Unit

) {


    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The weights split the row's width: with the browse link shown, the title gets 3/5
            // and the link 2/5. When the link is absent, the title is the only weighted child and
            // takes the full width.
            AutoSizeText(
                text = stringResource(R.string.MidaZoCheckout_PromoCodeTitle),
                modifier = Modifier.weight(3f),
                color = MaterialTheme.getAppColors().textColor,
                style = MaterialTheme.getSharedTypography().titleStyle
            )
            if (showBrowseButton) {
                // The click handler is attached to this text's own weighted area only, so taps
                // elsewhere in the title row are not handled.
                AutoSizeText(
                    text = stringResource(R.string.MidaZoCheckout_PromoCodeBrowseBtn),
                    modifier = Modifier
                        .weight(2f)
                        .noRippleClickable { onBrowseClick() },
                    color = MaterialTheme.getAppColors().buttonText,
                    style = MaterialTheme.getSharedTypography().buttonStyle,
                    textAlign = TextAlign.Center,

                    )
            }
        }
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
        // The click modifier sits on the whole Row, so a tap anywhere across the full width calls
        // onAddClick. That includes the empty gap and the arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable { onAddClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AutoSizeText(
                text = stringResource(R.string.MidaZoCheckout_PromoCodeAddTitle),
                color = MaterialTheme.getAppColors().textColor,
                style = MaterialTheme.getSharedTypography().bodyStyle
            )
            // This weighted spacer absorbs the leftover width and pushes the arrow to the right
            // edge. The fixed small spacer after it keeps a minimum gap when the text fills the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))
            // The null contentDescription leaves the arrow without its own accessibility label;
            // the row's text carries the meaning.
            Image(painter = painterResource(R.drawable.ic_right_arrow_small), contentDescription = null, colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().iconTint))
        }
    }

}
