/*
 * Enumerates the holes overview states; the empty, loading and hidden states carry no data.
 */
package hole.view

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

internal sealed interface HolesOverviewState {

    object HolesOverviewEmpty : HolesOverviewState

    object HolesOverviewLoading : HolesOverviewState

    object HolesOverviewHidden : HolesOverviewState

    /**
     * Summary pairs round summary data with its round id.
     */
    data class Summary(
        val data: RoundSummaryViewData,
        val roundId: Int
    ) : HolesOverviewState

    data class DisplayScoreCard(
        val data: ScorecardViewData
    ) : HolesOverviewState

    /**
     * showScorecard defaults to false, so only expanded must be given.
     */
    data class HolesOverviewShown(
        val expanded: Boolean,
        val showScorecard: Boolean = false
    ) : HolesOverviewState

    data class Minimize(val alertUIValue: AlertUi?) : HolesOverviewState
}
