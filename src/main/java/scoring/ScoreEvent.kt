/*
 * Score screen events: a no-op Idle, options for one id, a removal alert, or a round summary.
 */
package scoring

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import hole.view.RoundSummaryViewData

sealed interface ScoreEvent {
    object Idle : ScoreEvent
    data class ScoreOptions(val id: Int) : ScoreEvent
    data class ScoreRemoved(val alertUI: AlertUi) : ScoreEvent
    data class Summary(val data: RoundSummaryViewData) : ScoreEvent
}
