/*
 * Closed set of scorecard actions; ShowCalendar carries two Long values, and Summary pairs a round
 * id with its view data.
 */
package app.scorecard

import hole.view.RoundSummaryViewData

sealed interface ScoreAction {
    object Confirm : ScoreAction
    object Dismiss : ScoreAction
    data class ShowCalendar(
        val selectedDate: Long,
        val maxDate: Long,
    ) : ScoreAction

    data class Summary(
        val roundId: Int,
        val data: RoundSummaryViewData,
    ) : ScoreAction

    object Refresh : ScoreAction
}
