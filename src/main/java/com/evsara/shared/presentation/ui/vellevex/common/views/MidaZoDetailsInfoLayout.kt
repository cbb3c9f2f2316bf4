/*
 * Shows two equal-width rounded cards side by side, each with a small secondary-coloured title
 * above a larger primary-coloured value. The public composable lays out a Row and passes each
 * title and value pair to the private card builder, with a themed gap between them. Colours,
 * corner shape, spacing and type styles all come from the theme getters on MaterialTheme.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
private fun InfoLayout(
    modifier: Modifier,
    title: String,
    value: String,
) {
    // The caller's modifier is applied first so its weight sizes the card, and the background
    // comes before padding so the surface colour also fills the padded area around the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.getAppColors().surface,
                shape = RoundedCornerShape(MaterialTheme.getSharedShapes().medium)
            )
            .padding(
                horizontal = MaterialTheme.getSharedSpacing().medium,
                vertical = MaterialTheme.getSharedSpacing().small
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AutoSizeText(
            text = title,
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().labelSmall
        )

        // This gap is a fixed 4dp rather than a theme spacing value.
        Spacer(Modifier.height(4.dp))

        AutoSizeText(
            text = value,
            color = MaterialTheme.getAppColors().textPrimary,
            style = MaterialTheme.getSharedTypography().bodyLarge
        )
    }
}

/**
 * The caller's modifier goes only to the Row, and the four strings are passed through unchanged.
 */
@Composable
fun MidaZoDetailsInfoLayout(
    modifier: Modifier = Modifier,
    firstBoxTitle: String,
    firstBoxValue: String,
    secondBoxTitle: String,
    secondBoxValue: String
) {

    Row(
        modifier = modifier
    ) {
        // The Row measures the fixed-width gap first, then splits the remaining width between the
        // two cards at weight 1 each. For example, a 300dp row with an 8dp gap gives each card
        // 146dp.
        InfoLayout(
            modifier = Modifier.weight(1f),
            title = firstBoxTitle,
            value = firstBoxValue
        )

        // The gap uses the theme's small spacing.
        Spacer(Modifier.width(MaterialTheme.getSharedSpacing().small))

        InfoLayout(
            modifier = Modifier.weight(1f),
            title = secondBoxTitle,
            value = secondBoxValue
        )
    }
}
