package com.evsara.shared.presentation.ui.scoring.round

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import hole.view.HoleNavigationViewData
import hole.view.HoleNavigationViewData.Hole
import hole.view.RoundStrokesViewData
import hole.view.ScoreViewState

/**
 * The two content previews are identical, followed by the empty state, so each layout renders once
 * per preview configuration.
 */
class RoundScreenPreviewProvider : PreviewParameterProvider<ScoreViewState> {
    /**
     * Sequence of [ScoreViewState]s shown in previews.
     */
    override val values: Sequence<ScoreViewState>
    get() = sequenceOf(
        ScoreViewState.Content(
            score = "85",
            par = "+1",
            targetScore = AnnotatedTextViewData(
                "Target Score: 85",
                highlightedText = "85",
            ),
            location = "Middle",
            message = "Fairway bunker on right is approximately 225 yards out. Ideal drive is left side of fairway 250 yards.",
            screenshotsUrls = listOf("", "", "", ""),
            roundStrokesViewData = RoundStrokesViewData(
                completed = 4,
                par = "PAR",
                isPreviousButtonVisible = true,
                showPreviousIcon = true,
                isNextButtonVisible = false,
                showNextIcon = true
            ),
            holeNavigationViewData = HoleNavigationViewData(
                isPreviousButtonVisible = false,
                isNextButtonVisible = true,
                currentHole = 1,
                currentHolePar = 4,
                holes = listOf(
                    Hole(number = 1, index = 1, isEnabled = true, isSelected = false),
                    Hole(number = 2, index = 2, isEnabled = true, isSelected = false),
                    Hole(number = 3, index = 3, isEnabled = true, isSelected = false),
                    Hole(number = 4, index = 4, isEnabled = true, isSelected = false),
                    Hole(number = 5, index = 5, isEnabled = true, isSelected = false),
                    Hole(number = 6, index = 6, isEnabled = true, isSelected = false),
                    Hole(number = 7, index = 7, isEnabled = true, isSelected = false),
                    Hole(number = 8, index = 8, isEnabled = true, isSelected = true),
                    Hole(number = 9, index = 9, isEnabled = true, isSelected = false),
                ),
            ),
        ),
        ScoreViewState.Content(
            score = "85",
            par = "+1",
            targetScore = AnnotatedTextViewData(
                "Target Score: 85",
                highlightedText = "85",
            ),
            location = "Middle",
            message = "Fairway bunker on right is approximately 225 yards out. Ideal drive is left side of fairway 250 yards.",
            screenshotsUrls = listOf("", "", "", ""),
            roundStrokesViewData = RoundStrokesViewData(
                completed = 4,
                par = "PAR",
                isPreviousButtonVisible = true,
                showPreviousIcon = true,
                isNextButtonVisible = false,
                showNextIcon = true
            ),
            holeNavigationViewData = HoleNavigationViewData(
                isPreviousButtonVisible = false,
                isNextButtonVisible = true,
                currentHole = 1,
                currentHolePar = 4,
                holes = listOf(
                    Hole(number = 1, index = 1, isEnabled = true, isSelected = false),
                    Hole(number = 2, index = 2, isEnabled = true, isSelected = false),
                    Hole(number = 3, index = 3, isEnabled = true, isSelected = false),
                    Hole(number = 4, index = 4, isEnabled = true, isSelected = false),
                    Hole(number = 5, index = 5, isEnabled = true, isSelected = false),
                    Hole(number = 6, index = 6, isEnabled = true, isSelected = false),
                    Hole(number = 7, index = 7, isEnabled = true, isSelected = false),
                    Hole(number = 8, index = 8, isEnabled = true, isSelected = true),
                    Hole(number = 9, index = 9, isEnabled = true, isSelected = false),
                ),
            ),
        ),
        ScoreViewState.Empty,
    )
}
