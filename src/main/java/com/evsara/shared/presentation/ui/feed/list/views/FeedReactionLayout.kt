/*
 * Draws a feed reaction control: a tinted, clickable icon followed by its count, centered
 * vertically on one row. The color parameter tints only the icon, while the count text keeps the
 * secondary content color, and only the icon takes clicks.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun FeedReactionLayout(
    icon: Int,
    count: Int,
    color: Color = MaterialTheme.getAppColors().secondaryContent,
    onClick: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Padding comes after the click modifier, so the whole 24dp box takes taps while the
        // drawing is inset 2dp on each side, to 20dp.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .noRippleClickable { onClick() }
                .padding(2.dp),
            colorFilter = ColorFilter.tint(
                color = color
            )
        )
        Spacer(modifier = Modifier.width(10.dp))
        // The text color is fixed rather than following color, so a tinted icon sits beside a
        // neutral count.
        AutoSizeText(
            text = count.toString(),
            color = MaterialTheme.getAppColors().secondaryContent,
            style = MaterialTheme.getSharedTypography().caption,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun FeedReactionPreview() {
    // Previews the default tint with the empty heart and a count of 32.
    FeedReactionLayout(
        R.drawable.heart_empty,
        32,
        onClick = {}
    )
}
