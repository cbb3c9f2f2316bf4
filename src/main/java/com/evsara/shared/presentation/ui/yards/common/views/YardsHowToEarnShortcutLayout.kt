/*
 * Draws a tappable shortcut: an accent-colored label at one end of a full-width row and a
 * right-pointing arrow, tinted the same color, at the other end, with 10dp of space above and 14dp
 * below. A tap anywhere in the block, spacers included, calls onMoreClick, and no ripple is shown.
 * Spacing and colors come from the shared theme, so the block matches other screens.
 */
package com.evsara.shared.presentation.ui.yards.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun YardsHowToEarnShortcutLayout(
    onMoreClick: () -> Unit
) {
    // The click modifier sits on the Column, not the Row. This makes the 10dp and 14dp spacer
    // strips part of the touch area, so a tap just above or below the text still counts.
    Column(
        modifier = Modifier.noRippleClickable { onMoreClick() }
    ) {
        Spacer(Modifier.height(10.dp))
        // SpaceBetween pushes the label to the start and the arrow to the end. The fixed-width
        // spacer between them keeps at least iconSpacing apart when the label fills the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.sharedSpacing.horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AutoSizeText(
                text = stringResource(R.string.Yards_HowToBtn),
                color = MaterialTheme.appColors.accent,
                style = MaterialTheme.sharedTypography.labelLarge,
            )
            Spacer(Modifier.width(MaterialTheme.sharedSpacing.iconSpacing))
            // contentDescription is null, so accessibility services skip the arrow as decoration.
            Image(
                painter = painterResource(R.drawable.ic_right_arrow_small),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.accent)
            )
        }
        Spacer(Modifier.height(14.dp))
    }
}
