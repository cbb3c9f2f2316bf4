/*
 * Selection state: none, choosing a course by ScoreType, or a chosen manual or GPS score.
 */
package app.scoring

sealed interface ScoreSelection {
    object None : ScoreSelection
    data class SelectCourse(
        val scoreType: ScoreType,
        val includeDrivingRanges: Boolean
    ) : ScoreSelection

    data class ManualScoreSelected(val courseId: Int) : ScoreSelection
    /**
     * The GPS choice also carries the round id and lorreTroId.
     */
    data class GPSSCoreSelected(
        val roundId: Int,
        val courseId: Int,
        val lorreTroId: Int
    ) : ScoreSelection
}
