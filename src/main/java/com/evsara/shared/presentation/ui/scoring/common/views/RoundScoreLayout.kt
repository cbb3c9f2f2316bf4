/*
 * Draws one round as a 72 dp card row split into three equal-width columns. The left column stacks
 * the date over a holes-played caption, the middle shows an icon beside data.lorreTroName above
 * the course name, and the right hands data.totalScore and data.scoreOverPar to ScoreLayout. Every
 * displayed value comes from the single RoundViewData argument, while colours, spacing, shape and
 * type come from the MaterialTheme extension getters.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Only data is required; padding and both colours default to theme values, so callers can override
 * the card background and score tint independently.
 */
@Composable
fun RoundScoreLayout(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = MaterialTheme.getSharedSpacing().horizontalPadding,
    data: RoundViewData,
    backgroundColor: Color = MaterialTheme.getAppColors().cardBackground,
    scoreColor: Color = MaterialTheme.getAppColors().scoreText
) {
    // Background is applied before padding, so the rounded fill spans the full width and the
    // padding only insets the content; swapping them would shrink the fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(
                backgroundColor,
                RoundedCornerShape(MaterialTheme.getSharedShapes().cardCornerRadius)
            )
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each of the three children takes weight 1f, so a 300 dp content area gives every column
        // 100 dp whatever the text length.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            AutoSizeText(
                data.date,
                color = MaterialTheme.getAppColors().textPrimary,
                textStyle = MaterialTheme.getSharedTypography().subtitle,
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The holes count is a format argument, so 18 is substituted into the resource's
            // placeholder.
            AutoSizeText(
                stringResource(R.string.Scoring_EndRound_HolesPlayed, data.totalHolesPlayed),
                color = MaterialTheme.getAppColors().textSecondary,
                textStyle = MaterialTheme.getSharedTypography().caption,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes accessibility services skip the icon; the tint
                // matches it to the primary text.
                Image(
                    painter = painterResource(R.drawable.ic_par),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().textPrimary)
                )
                Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().iconSpacing))
                // Only this text allows two lines, at a 13 sp override of the body style, while
                // the course name below is capped at one line at 11 sp.
                AutoSizeText(
                    data.lorreTroName,
                    color = MaterialTheme.getAppColors().textPrimary,
                    maxLines = 2,
                    textStyle = MaterialTheme.getSharedTypography().body.copy(fontSize = 13.sp),
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            AutoSizeText(
                data.courseName,
                color = MaterialTheme.getAppColors().textSecondary,
                maxLines = 1,
                textStyle = MaterialTheme.getSharedTypography().caption.copy(fontSize = 11.sp),
            )
        }
        // The third weighted column; scoreColor is the only colour forwarded.
        ScoreLayout(
            score = data.totalScore,
            label = data.scoreOverPar,
            scoreColor = scoreColor,
            modifier = Modifier
                .weight(1f)
        )
    }
}
