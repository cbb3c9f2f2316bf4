/*
 * Bundles a round summary's type, score data and game data with an account-validation flag and an
 * optional yards reward.
 */
package hole.view

import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData

/**
 * As a data class it compares by all five values, and a null yards value is a valid state.
 */
data class RoundSummaryViewData(
    val type: RoundScoreSummaryTypeViewData,
    val scoreData: RoundSummaryScoreViewData,
    val gameData: RoundSummaryGameViewData,
    val requiresAccountValidation: Boolean,
    val yards: YardsRewardWidgetViewData?,
)
