/*
 * Holds a scorecard's trending and target scores, game and course text, and two nine-hole groups
 * of per-hole entries.
 */
package hole.view

import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

data class ScorecardViewData (
    val trendingScore: String,
    val trendingScoreOverPar: String?,
    val targetScore: AnnotatedTextViewData,
    val gameDate: String,
    val courseTitle: String,
    val courseDetails: String,
    val nineHoleScorecard: NineHoleScores,
    val eighteenHoleScorecard: NineHoleScores,
) {
    /**
     * Par is kept as text, and score is nullable.
     */
    data class HoleScore (
        val number: Int,
        val par: String,
        val score: Int?,
    )

    /**
     * The total is stored separately; nothing here derives it from cardScore.
     */
    data class NineHoleScores (
        val totalCardScore: Int,
        val cardScore: List<HoleScore>,
    )
}
