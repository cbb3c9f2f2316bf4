/*
 * Shows a round's scorecard in a full-width dialog: header lines for the course, date, trending
 * and target scores, then one hole, par and score table per nine holes. ScorecardLayout feeds each
 * NineHoleScores to NineHolesLayout, which builds three TableRow rows of LabelText cells. The
 * second table is drawn only when it has holes. Both dismissing the dialog and the title bar close
 * call the same onFinish.
 */
package com.evsara.shared.presentation.ui.scoring.round.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.screens.TitleBarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import hole.view.ScorecardViewData

/**
 * The round's scorecard as a full screen dialog: course, date, trending and target score, then a
 * hole, par and score table per nine holes. Closing calls [onFinish].
 */
@Composable
fun ScorecardLayout(
    onFinish: () -> Unit,
    scoreCard: ScorecardViewData,
) {
    // usePlatformDefaultWidth = false lets the dialog content take the full screen width, and a
    // back press or outside tap dismisses through onFinish, the same as the close button.
    Dialog(onDismissRequest = onFinish, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        TitleBarScreen(title = stringResource(R.string.Scoring_ScoreCard_Title), onCloseClick = onFinish) {
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.smallSpacing)
            ) {
                // Header values are shown as given, each after its resource label; the game date
                // has no label.
                LabelText("${stringResource(R.string.Scoring_ScoreCard_CourseTitle)}: ${scoreCard.courseTitle}")
                LabelText("${stringResource(R.string.Scoring_ScoreCard_CourseDetails)}: ${scoreCard.courseDetails}")
                LabelText(scoreCard.gameDate)
                // orEmpty drops a null over-par value, leaving only the label and the trending
                // score.
                LabelText(
                    "${stringResource(R.string.Scoring_Round_TrendingScore)} ${scoreCard.trendingScore} " +
                        scoreCard.trendingScoreOverPar.orEmpty()
                )
                AnnotatedText(data = scoreCard.targetScore, color = MaterialTheme.appColors.contentColor)
                // The first nine is always drawn, even when its score list is empty.
                NineHolesLayout(scoreCard.nineHoleScorecard)
                // A round whose second scorecard has no holes gets a single table.
                if (scoreCard.eighteenHoleScorecard.cardScore.isNotEmpty()) {
                    NineHolesLayout(scoreCard.eighteenHoleScorecard)
                }
            }
        }
    }
}

/**
 * Builds hole, par and score rows from the same cardScore list, so all three have one cell per
 * hole. Only the score row fills the total column, with totalCardScore.
 */
@Composable
private fun NineHolesLayout(scores: ScorecardViewData.NineHoleScores) {
    // Resolved once and used for every hole whose score is null.
    val empty = stringResource(R.string.Scoring_ScoreCard_ScoreEmptyLabel)
    Column(modifier = Modifier.fillMaxWidth()) {
        TableRow(stringResource(R.string.Scoring_ScoreCard_HoleLabel), scores.cardScore.map { it.number.toString() }, "")
        TableRow(stringResource(R.string.Scoring_ScoreCard_ParLabel), scores.cardScore.map { it.par }, "")
        // A null score shows the empty label instead of a number; the total cell prints
        // totalCardScore whatever the per-hole values are.
        TableRow(
            stringResource(R.string.Scoring_ScoreCard_ScoreLabel),
            scores.cardScore.map { it.score?.toString() ?: empty },
            scores.totalCardScore.toString()
        )
    }
}

/**
 * Every row is the title, the cells and the total, so nine holes give eleven texts. Rows line up
 * as columns only because each is spaced between with the same cell count; the blank totals in the
 * hole and par rows keep that count.
 */
@Composable
private fun TableRow(title: String, cells: List<String>, total: String) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        (listOf(title) + cells + total).forEach { LabelText(it) }
    }
}

/**
 * The single text style used for every header and table cell in the scorecard.
 */
@Composable
private fun LabelText(text: String) {
    Text(text = text, style = MaterialTheme.sharedTypography.bodySmall, color = MaterialTheme.appColors.contentColor)
}
