/*
 * Score list is Initial, Empty, or a list of titled groups.
 */
package scoring

sealed interface ScoreListState {
    object Initial : ScoreListState
    object Empty : ScoreListState
    data class Data(val items: List<ScoreItemsViewData>) : ScoreListState
}
