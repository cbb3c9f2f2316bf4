/*
 * Supplies sample ScoreViewState values to Compose previews, so a preview that uses this provider
 * renders once per value. The getter builds the sequence again on every read. It yields three
 * states: two Data states built from identical arguments, then ScoreViewState.Empty. Each Data
 * state combines plain text fields with three nested view models for the target score, the stroke
 * counter and hole navigation.
 */
package com.evsara.shared.presentation.ui.scoring.round

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import hole.view.HoleNavigationViewData
import hole.view.HoleNavigationViewData.Hole
import hole.view.RoundStrokesViewData
import hole.view.ScoreViewState

/**
 * Each Data state shows a trending score of "85", which is "+1" over par, along with a pin
 * placement and a pro tip. targetScore is an AnnotatedTextViewData whose highlightedText "85" also
 * appears inside its full text "Target Score: 85". strokes shows a score of 4 labelled PAR; minus
 * and plus are both enabled, the score is set, and nothing is loading. navigation describes hole 1
 * with par 4, with previous disabled and next enabled. It lists nine Hole entries whose id matches
 * their number. All nine are completed, and only hole 8 is marked selected. imageUrls holds four
 * entries. Nothing here derives one value from another: the Hole list, holeNumber and the
 * navigation flags are each set by hand. Edit them together so the preview shows a consistent
 * state.
 */
class RoundScreenPreviewProvider : PreviewParameterProvider<ScoreViewState> {
    /**
     * Sequence of [ScoreViewState]s shown in previews.
     */
    override val values: Sequence<ScoreViewState>
    get() = sequenceOf(
        ScoreViewState.Data(
            trendingScore = "85",
            trendingScoreOverPar = "+1",
            targetScore = AnnotatedTextViewData(
                "Target Score: 85",
                highlightedText = "85",
            ),
            pinPlacement = "Middle",
            proTip = "Fairway bunker on right is approximately 225 yards out. Ideal drive is left side of fairway 250 yards.",
            imageUrls = listOf("", "", "", ""),
            strokes = RoundStrokesViewData(
                score = 4,
                label = "PAR",
                isMinusEnabled = true,
                isScoreSet = true,
                isLoading = false,
                isPlusEnabled = true
            ),
            navigation = HoleNavigationViewData(
                isPreviousEnabled = false,
                isNextEnabled = true,
                holeNumber = 1,
                par = 4,
                holes = listOf(
                    Hole(id = 1, number = 1, isCompleted = true, isSelected = false),
                    Hole(id = 2, number = 2, isCompleted = true, isSelected = false),
                    Hole(id = 3, number = 3, isCompleted = true, isSelected = false),
                    Hole(id = 4, number = 4, isCompleted = true, isSelected = false),
                    Hole(id = 5, number = 5, isCompleted = true, isSelected = false),
                    Hole(id = 6, number = 6, isCompleted = true, isSelected = false),
                    Hole(id = 7, number = 7, isCompleted = true, isSelected = false),
                    Hole(id = 8, number = 8, isCompleted = true, isSelected = true),
                    Hole(id = 9, number = 9, isCompleted = true, isSelected = false),
                ),
            ),
        ),
        ScoreViewState.Data(
            trendingScore = "85",
            trendingScoreOverPar = "+1",
            targetScore = AnnotatedTextViewData(
                "Target Score: 85",
                highlightedText = "85",
            ),
            pinPlacement = "Middle",
            proTip = "Fairway bunker on right is approximately 225 yards out. Ideal drive is left side of fairway 250 yards.",
            imageUrls = listOf("", "", "", ""),
            strokes = RoundStrokesViewData(
                score = 4,
                label = "PAR",
                isMinusEnabled = true,
                isScoreSet = true,
                isLoading = false,
                isPlusEnabled = true
            ),
            navigation = HoleNavigationViewData(
                isPreviousEnabled = false,
                isNextEnabled = true,
                holeNumber = 1,
                par = 4,
                holes = listOf(
                    Hole(id = 1, number = 1, isCompleted = true, isSelected = false),
                    Hole(id = 2, number = 2, isCompleted = true, isSelected = false),
                    Hole(id = 3, number = 3, isCompleted = true, isSelected = false),
                    Hole(id = 4, number = 4, isCompleted = true, isSelected = false),
                    Hole(id = 5, number = 5, isCompleted = true, isSelected = false),
                    Hole(id = 6, number = 6, isCompleted = true, isSelected = false),
                    Hole(id = 7, number = 7, isCompleted = true, isSelected = false),
                    Hole(id = 8, number = 8, isCompleted = true, isSelected = true),
                    Hole(id = 9, number = 9, isCompleted = true, isSelected = false),
                ),
            ),
        ),
        ScoreViewState.Empty,
    )
}
