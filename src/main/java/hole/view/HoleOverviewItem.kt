package hole.view

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

/**
 * Each variant is a separate display mode for the overview area; only data-bearing modes carry
 * content.
 */
internal sealed interface HoleOverviewItem {

    object HolesOverviewEmpty : HoleOverviewItem

    object HolesOverviewLoading : HoleOverviewItem

    object HolesOverviewHidden : HoleOverviewItem

    data class Summary(
        val data: RoundSummaryViewData,
        val roundId: Int
    ) : HoleOverviewItem

    data class DisplayScoreCard(
        val data: ScorecardViewData
    ) : HoleOverviewItem

    /**
     * The scorecard stays off unless requested, independent of whether the overview is expanded.
     */
    data class HolesOverviewState(
        val expanded: Boolean,
        val showScorecard: Boolean = false
    ) : HoleOverviewItem

    /**
     * The alert is optional; null means minimizing with no alert.
     */
    data class Minimize(val alertUI: AlertUi?) : HoleOverviewItem
}
