package com.evsara.shared.presentation.ui.scoring.summary

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import hole.view.RoundSummaryViewData

/**
 * Supplies two round summaries that differ only in isDisabledActions and yardsCoinState, so a
 * preview shows the actions enabled with the Yards reward widget and disabled with it absent.
 */
class ScoringSummaryPreviewProvider : PreviewParameterProvider<RoundSummaryViewData> {

    /**
     * A getter, so each read builds fresh instances. All score and header fields are preformatted
     * strings, shown as given with no arithmetic between them.
     */
    override val values: Sequence<RoundSummaryViewData>
        get() = sequenceOf(
            RoundSummaryViewData(
                scoreSummaryType = RoundScoreSummaryTypeViewData(
                    title = R.string.Scoring_Summary_TargetBeatenTitle,
                    imageRes = R.drawable.ic_score_beaten
                ),
                summaryScore = RoundSummaryScoreViewData(
                    scoreFront = "84",
                    scoreBack = "85",
                    scorePar = "-1",
                    scoreTotal = "72",
                    scoreHandicap = "+13"
                ),
                roundHeader = RoundSummaryGameViewData(
                    date = "Nov 13, 2022",
                    holes = "18",
                    tees = "Black Course",
                    par = "72",
                    length = "6931 Yards",
                    rating = "74.1 / 135"
                ),
                isDisabledActions = false,
                yardsCoinState = YardsRewardWidgetViewData(
                    rewardText = "3,000 Yards",
                    buttonText = "Play a GPS round"
                )
            ),
            RoundSummaryViewData(
                scoreSummaryType = RoundScoreSummaryTypeViewData(
                    title = R.string.Scoring_Summary_TargetBeatenTitle,
                    imageRes = R.drawable.ic_score_beaten
                ),
                summaryScore = RoundSummaryScoreViewData(
                    scoreFront = "84",
                    scoreBack = "85",
                    scorePar = "-1",
                    scoreTotal = "72",
                    scoreHandicap = "+13"
                ),
                roundHeader = RoundSummaryGameViewData(
                    date = "Nov 13, 2022",
                    holes = "18",
                    tees = "Black Course",
                    par = "72",
                    length = "6931 Yards",
                    rating = "74.1 / 135"
                ),
                isDisabledActions = true,
                yardsCoinState = null
            )
        )
}
