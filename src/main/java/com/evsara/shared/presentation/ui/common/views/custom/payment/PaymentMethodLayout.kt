/*
 * Renders one payment method as a row holding an optional leading slot, an icon, a title over a
 * subtitle, and a required trailing slot, with an optional footer placed under the whole row.
 * Callers fill the slots, and the item supplies the icon, title and subtitle.
 */
package com.evsara.shared.presentation.ui.common.views.custom.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.checkout.model2.PaymentMethodItem
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * The caller's modifier is extended with fillMaxWidth, so the layout always spans the available
 * width whatever the caller passes.
 */
@Composable
fun PaymentMethodLayout(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethodItem,
    leadingContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    trailingContent: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading content comes before the icon, and nothing is drawn in its place when it is
            // null.
            leadingContent?.invoke()
            // The icon and its gap are only shown when the item has an icon resource
            if (paymentMethod.iconRes != 0) {
                Image(
                    painter = painterResource(paymentMethod.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    contentScale = ContentScale.Fit,
                )
                Spacer(
                    modifier = Modifier
                        .size(MaterialTheme.getSharedSpacing().iconSpacing),
                )
            }
            // The weight makes the text column take whatever width the leading content, icon and
            // trailing content leave, so the trailing slot keeps its own size and stays at the
            // row's end.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                AutoSizeText(
                    text = paymentMethod.title,
                    color = MaterialTheme.getAppColors().titleColor,
                    style = MaterialTheme.getSharedTypography().titleStyle,
                )
                AutoSizeText(
                    text = paymentMethod.subtitle,
                    color = MaterialTheme.getAppColors().subtitleColor,
                    style = MaterialTheme.getSharedTypography().subtitleStyle,
                )
            }

            // Trailing content is required and is drawn last, centred vertically with the rest of
            // the row.
            trailingContent()
        }
        // The footer sits in the outer column, so it spans below the row and ignores the row's
        // arrangement and alignment.
        footerContent?.invoke()
    }
}
