/*
 * Score events; DiscardConfirmation's loading flag is false when it is not given.
 */
package ui.score

sealed interface ScoreEvent {
    object Dismiss : ScoreEvent
    object Confirm : ScoreEvent
    data class DiscardConfirmation(val isLoading: Boolean = false) : ScoreEvent
}
