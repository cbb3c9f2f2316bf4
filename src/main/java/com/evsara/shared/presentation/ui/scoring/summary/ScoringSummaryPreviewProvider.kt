/*
 * Supplies two sample round summaries to Compose previews through PreviewParameterProvider, so a
 * preview that uses it renders once per value. Both entries carry the same type, score and game
 * data. They differ only in account validation and the yards reward: the first has validation off
 * and a yards widget, and the second requires validation with yards set to null. Every value is a
 * ready-formatted string, so the preview shows it exactly as written here.
 */
package com.evsara.shared.presentation.ui.scoring.summary

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import hole.view.RoundSummaryViewData

class ScoringSummaryPreviewProvider : PreviewParameterProvider<RoundSummaryViewData> {

    /**
     * The getter builds a new sequence on each access. The score differences are passed in as
     * fixed strings and are not computed from the score, target and par fields; for example,
     * scoreOverTargetScore "-1" is supplied directly alongside score "84" and targetScore "85".
     */
    override val values: Sequence<RoundSummaryViewData>
        get() = sequenceOf(
            RoundSummaryViewData(
                type = RoundScoreSummaryTypeViewData(
                    titleRes = R.string.Scoring_Summary_TargetBeatenTitle,
                    iconRes = R.drawable.ic_score_beaten
                ),
                scoreData = RoundSummaryScoreViewData(
                    score = "84",
                    targetScore = "85",
                    scoreOverTargetScore = "-1",
                    par = "72",
                    scoreOverPar = "+13"
                ),
                gameData = RoundSummaryGameViewData(
                    date = "Nov 13, 2022",
                    holes = "18",
                    courseName = "Black Course",
                    par = "72",
                    distance = "6931 Yards",
                    rating = "74.1 / 135"
                ),
                requiresAccountValidation = false,
                yards = YardsRewardWidgetViewData(
                    amount = "3,000 Yards",
                    description = "Play a GPS round"
                )
            ),
            RoundSummaryViewData(
                type = RoundScoreSummaryTypeViewData(
                    titleRes = R.string.Scoring_Summary_TargetBeatenTitle,
                    iconRes = R.drawable.ic_score_beaten
                ),
                scoreData = RoundSummaryScoreViewData(
                    score = "84",
                    targetScore = "85",
                    scoreOverTargetScore = "-1",
                    par = "72",
                    scoreOverPar = "+13"
                ),
                gameData = RoundSummaryGameViewData(
                    date = "Nov 13, 2022",
                    holes = "18",
                    courseName = "Black Course",
                    par = "72",
                    distance = "6931 Yards",
                    rating = "74.1 / 135"
                ),
                requiresAccountValidation = true,
                yards = null
            )
        )
}
