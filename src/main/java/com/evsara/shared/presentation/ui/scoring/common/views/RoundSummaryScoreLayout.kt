/*
 * Renders a round's score card: the large score on the left, and beside it two stacked labelled
 * lines for the target score and par. RoundSummaryScoreLayout reads every field of
 * RoundSummaryScoreViewData. It hands each label and its optional difference to the private
 * ScoreLayout, which draws the label and, only when a difference is given, a small highlighted
 * badge. Colours, shapes, spacing and text styles all come from MaterialTheme extension getters.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * The color parameter tints only the large score, so callers can recolour it without changing the
 * labels or badges.
 */
@Composable
fun RoundSummaryScoreLayout(
    modifier: Modifier = Modifier,
    data: RoundSummaryScoreViewData,
    color: Color = MaterialTheme.getAppColors().scoreColor
) {
    // Background is applied before padding, so the card colour fills the padded area and the
    // content sits inset from the rounded edge.
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.getAppColors().cardBackground,
                shape = RoundedCornerShape(MaterialTheme.getAppShapes().cardCornerRadius)
            )
            .padding(MaterialTheme.getSharedSpacing().cardPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AutoSizeText(
            text = data.score,
            color = color,
            style = MaterialTheme.getSharedTypography().scoreTextStyle
        )
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().smallSpacing))
        Column {
            // The target label comes from a format string with targetScore substituted. The same
            // value is passed as annotatedPart so AnnotatedText can colour it apart from the rest
            // of the label.
            ScoreLayout(
                AnnotatedTextViewData(
                    text = stringResource(R.string.Scoring_Round_TargetScore, data.targetScore),
                    annotatedPart = data.targetScore
                ),
                scoreOverPar = data.scoreOverTargetScore,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().smallSpacing))
            // The par label is joined by concatenation instead: the par string resource, then ":
            // 72" when par is "72". annotatedPart "72" marks the value.
            ScoreLayout(
                AnnotatedTextViewData(
                    text = stringResource(R.string.Golf_Par) + ": ${data.par}",
                    annotatedPart = data.par
                ),
                scoreOverPar = data.scoreOverPar
            )
        }
    }
}

@Preview
@Composable
private fun RoundSummaryScorePreview() {
    // Both difference fields are set, so the preview shows both badges; a score of 84 against par
    // 72 gives the "+13" shown.
    RoundSummaryScoreLayout(
        data = RoundSummaryScoreViewData(
            score = "84",
            targetScore = "85",
            scoreOverTargetScore = "-1",
            par = "72",
            scoreOverPar = "+13"
        )
    )
}

/**
 * scoreOverPar receives whatever difference text the caller passes, including the target
 * difference. Null drops the badge, leaving only the label and the 4 dp gap.
 */
@Composable
private fun ScoreLayout(
    data: AnnotatedTextViewData,
    scoreOverPar: String?
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnnotatedText(
            data = data,
            style = MaterialTheme.getSharedTypography().annotatedTextStyle,
            color = MaterialTheme.getAppColors().textColor,
            annotatedColor = MaterialTheme.getAppColors().secondaryTextColor
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The badge box has a fixed 23 by 36 dp size, so its width does not grow with longer text
        // such as "+13".
        if (scoreOverPar != null) {
            Box(
                modifier = Modifier
                    .size(width = 23.dp, height = 36.dp)
                    .background(
                        color = MaterialTheme.getAppColors().highlightColor,
                        shape = RoundedCornerShape(8.5.dp)
                    )
                    .padding(vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                AutoSizeText(
                    scoreOverPar,
                    color = MaterialTheme.getAppColors().secondaryTextColor,
                    style = MaterialTheme.getSharedTypography().annotatedTextStyle.copy(fontSize = 11.sp)
                )
            }
        }
    }
}
