/*
 * Models the score view as either an empty case or a data snapshot that nests the stroke counter
 * and hole navigation state.
 */
package hole.view

import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

sealed interface ScoreViewState {
    /**
     * Singleton case that carries no values.
     */
    object Empty : ScoreViewState
    data class Data(
        val trendingScore: String,
        val trendingScoreOverPar: String?,
        val targetScore: AnnotatedTextViewData,
        val pinPlacement: String?,
        val proTip: String?,
        val imageUrls: List<String>,
        val strokes: RoundStrokesViewData,
        val navigation: HoleNavigationViewData
    ): ScoreViewState
}
