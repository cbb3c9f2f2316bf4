/*
 * Draws a score with an optional small label badge beside it, centered in a box, and can lay an
 * animated dots indicator over it while loading. During loading the row of score and label stays
 * laid out but fully transparent, so the box keeps the same size whether or not the dots show and
 * nothing shifts when loading ends. Both texts go through AutoSizeText with styles from the caller
 * or the theme.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.styles.sizes
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * score is the only required argument; every default style and color is read from MaterialTheme
 * when the function runs, so the theme in scope decides them.
 */
@Composable
fun ScoreLayout(
    modifier: Modifier = Modifier,
    score: String,
    showLoading: Boolean = false,
    scoreStyle: TextStyle = MaterialTheme.sharedTypography.displayLarge,
    label: String? = null,
    scoreColor: Color = MaterialTheme.appColors.primary,
    labelStyle: TextStyle = MaterialTheme.sharedTypography.labelLarge.copy(fontSize = 11.sp),
    labelBackground: Color = MaterialTheme.appColors.secondary
) {
    // The box stacks its children at its center, so the loading dots are drawn over the hidden row
    // instead of beside it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Content keeps its size but is invisible while loading
        Row(
            modifier = if (showLoading) Modifier.alpha(0f) else Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .padding(vertical = MaterialTheme.spacing.verticalSpacing)
            ) {
                AutoSizeText(
                    text = score,
                    color = scoreColor,
                    style = scoreStyle,
                )
            }
            // A null label drops the badge; an empty string still draws a 32 dp rounded badge with
            // its background.
            if (label != null) {
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .background(labelBackground, RoundedCornerShape(8.5.dp))
                        .padding(2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    AutoSizeText(
                        text = label,
                        color = MaterialTheme.appColors.onSecondary,
                        style = labelStyle
                    )
                }
            }
        }
        // The dots are added only while loading, so when showLoading turns false they leave and
        // the row returns to full opacity in the same recomposition.
        if (showLoading) {
            LoadingIndicatorDots(
                animated = true,
                color = MaterialTheme.appColors.accent,
                dotSize = MaterialTheme.sizes.loadingDots.dotSize,
                dotSpacing = MaterialTheme.sizes.loadingDots.dotSpacing
            )
        }
    }
}

/**
 * Shows the theme defaults with score 86 and a +1 badge, with loading off.
 */
@Preview(showBackground = true)
@Composable
private fun ScoreLayoutPreview() {
    ScoreLayout(
        score = "86",
        label = "+1"
    )
}
