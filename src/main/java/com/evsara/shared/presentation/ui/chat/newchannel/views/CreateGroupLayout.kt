/*
 * Builds a tappable row for starting a new group: a circular badge holding an icon and a title on
 * the left, and a small right arrow on the right. The whole row is made clickable through
 * noRippleClickable and forwards taps to onClick. Every color, spacing and text style is read from
 * the shared MaterialTheme extensions, so the row follows the app theme.
 */
package com.evsara.shared.presentation.ui.chat.newchannel.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * titleRes and iconRes must be valid string and drawable resource IDs, because they are resolved
 * during composition with stringResource and painterResource.
 */
@Composable
internal fun CreateGroupLayout(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    // SpaceBetween only pushes the arrow to the far edge when the caller's modifier makes the row
    // wider than its content, for example with fillMaxWidth; otherwise the arrow sits right after
    // the title.
    Row(
        modifier = modifier.noRippleClickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 42dp box with a primary-colored CircleShape background forms the badge, and
            // center alignment keeps the icon in its middle whatever the icon's own size.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(
                        color = MaterialTheme.getAppColors().primary,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The tint replaces the drawable's colors with onPrimary so the icon stands out
                // against the primary circle; contentDescription is null, so accessibility
                // services skip the image.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().onPrimary),
                )
            }
            Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))
            AutoSizeText(
                text = stringResource(titleRes),
                color = MaterialTheme.getAppColors().primary,
                style = MaterialTheme.getSharedTypography().heading4Bold
            )
        }
        // The arrow is tinted primary to match the title.
        Image(
            painter = painterResource(R.drawable.ic_right_arrow_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().primary)
        )
    }
}
