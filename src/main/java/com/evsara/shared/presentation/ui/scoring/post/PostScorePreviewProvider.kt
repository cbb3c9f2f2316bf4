/*
 * Feeds Compose previews with sample ScoreState values; a preview that uses this provider is
 * rendered once for each value in the sequence.
 */
package com.evsara.shared.presentation.ui.scoring.post

import app.checkout.model.InputFieldViewData
import app.scorecard.ScoreState
import dropdown.SimpleDropdownItem
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import lorretro.LorreTroViewData

/**
 * Because values is a getter, each read builds a new two-element sequence: a ScoreData filled
 * positionally (input value "1", dropdown items 9 and 18, a date string, two tee entries, two
 * zeros and true) and then ScoreState.Initial, so any change to ScoreData's parameter order must
 * be mirrored here.
 */
class PostScorePreviewProvider : PreviewParameterProvider<ScoreState> {
    /**
     * Sequence of [ScoreState]s shown in previews.
     */
    override val values: Sequence<ScoreState>
    get() = sequenceOf(
        ScoreState.ScoreData(
            InputFieldViewData(
                value = "1",
            ),
            listOf(
                SimpleDropdownItem(id = 9, name = "9"),
                SimpleDropdownItem(id = 18, name = "18"),
            ),
            0,
            "Nov 13 2022",
            listOf(
                LorreTroViewData(
                    title = "White Tee",
                    id = 0,
                    par = "81 Par",
                    yards = "6932 Yds",
                    ratingAndSlope = "74.1 / 135",
                ),
                LorreTroViewData(
                    title = "Black Tee",
                    id = 1,
                    par = "92 Par",
                    yards = "6931 Yds",
                    ratingAndSlope = "74.1 / 135",
                )
            ),
            0,
            true,
        ),
        ScoreState.Initial,
    )
}
