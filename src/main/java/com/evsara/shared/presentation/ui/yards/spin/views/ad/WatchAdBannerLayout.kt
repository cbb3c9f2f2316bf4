/*
 * Draws a rounded banner in the app's primary colour that invites the user to watch an ad, with a
 * text column on the left and a button on the right. The description switches between two string
 * resources depending on isExtraSpin. A bonus line appears only when ydsBonus is non-null. The
 * button takes its enabled state from the caller and passes clicks to onWatchAdClick. The two
 * previews show both description variants, with and without the bonus line, and both use a
 * disabled button.
 */
package com.evsara.shared.presentation.ui.yards.spin.views.ad

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton

@Composable
fun WatchAdBannerLayout(
    isExtraSpin: Boolean,
    ydsBonus: String?,
    enabled: Boolean,
    onWatchAdClick: () -> Unit,
) {
    // The 16dp corner shape is given to background, so the padding applied after it insets the
    // content without clipping the rounded fill.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.getAppColors().primary,
                    shape = RoundedCornerShape(16.dp),
                ).padding(MaterialTheme.getSharedSpacing().medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the column whatever width the spacer and button leave over, so a long
        // description wraps instead of pushing the button past the edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text =
                    stringResource(if (isExtraSpin) R.string.Spin_WatchAdExtraSpin_Description else R.string.Spin_WatchAd_Description),
                color = MaterialTheme.getAppColors().onPrimary,
                style = MaterialTheme.getSharedTypography().bodyMedium,
            )
            // A null bonus leaves out the whole line rather than showing an empty row, and a value
            // such as "1500" becomes the format argument of the bonus string.
            ydsBonus?.let {
                Text(
                    text = stringResource(R.string.Spin_WatchAd_YdsBonus, it),
                    color = MaterialTheme.getAppColors().onPrimary,
                    style = MaterialTheme.getSharedTypography().labelSmall,
                )
            }
        }

        // Keeps a fixed 4dp gap so the wrapped text never touches the button.
        Spacer(modifier = Modifier.width(4.dp))
        TextButton(
            modifier = Modifier.widthIn(min = 143.dp, max = 180.dp),
            text = stringResource(R.string.Spin_WatchAd_Button),
            icon = {
                Image(
                    painter = painterResource(R.drawable.watch_ad),
                    contentDescription = null,
                    alignment = Alignment.Center,
                )
            },
            colorSchemes = MaterialTheme.getButtonColors().primary,
            contentPadding = PaddingValues(horizontal = 2.dp),
            enabled = enabled,
            shape = MaterialTheme.getAppShapes().large,
            onClickAction = { onWatchAdClick() },
        )
    }
}

/**
 * Shows the standard description with no bonus line.
 */
@Preview(showBackground = true)
@Composable
fun WatchAdBannerLayoutPreview() {
    WatchAdBannerLayout(
        isExtraSpin = false,
        ydsBonus = null,
        enabled = false,
        onWatchAdClick = { },
    )
}

/**
 * Shows the extra-spin description together with the bonus line.
 */
@Preview(showBackground = true)
@Composable
fun WatchAdBannerYdsLayoutPreview() {
    WatchAdBannerLayout(
        isExtraSpin = true,
        ydsBonus = "1500",
        enabled = false,
        onWatchAdClick = { },
    )
}
