/*
 * Scoring screen states: idle, hidden, round completed with optional yards info, or discard
 * confirmation with a loading flag.
 */
package app.scoring.state

import yards2.YardsInfo

sealed interface ScoringState {
    object Idle : ScoringState
    object Hidden : ScoringState

    data class RoundCompleted(
        val yardsInfo: YardsInfo?
    ) : ScoringState

    data class DiscardConfirmation(
        val isLoading: Boolean = false
    )  : ScoringState
}
