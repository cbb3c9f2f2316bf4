/*
 * Either Empty, or Data with its rows and a highlight flag.
 */
package app.scoring

sealed interface ScoreListState {
    object Empty : ScoreListState
    data class Data(
        val items: List<ScoreItemViewData>,
        val highlight: Boolean
    ) : ScoreListState
}
