package com.evsara.shared.presentation.ui.scoring.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundViewData
import scoring.ScoreItemsViewData
import scoring.ScoreListState

/**
 * Preview-only data source; the scores, dates and deltas are fixed strings with no arithmetic link
 * between them.
 */
class ScoreListPreviewProvider : PreviewParameterProvider<ScoreListState> {
    /**
     * A custom getter rebuilds the whole list on every read rather than caching it.
     */
    override val values: Sequence<ScoreListState>
        get() {

            // Two sections: "Yesterday" with two rounds that carry facility names, and "Nov 16"
            // with four rounds that pass no facility.
            val itemList = listOf(
                ScoreItemsViewData(
                    header = "Yesterday",
                    scoreItems = listOf(
                        ScoreItemsViewData.ScoreItem(
                            id = 0,
                            roundViewData = RoundViewData(
                                title = "Jan 1",
                                holeNum = 15,
                                tee = "Green Tee",
                                course = "Black Course",
                                totalScore = "82",
                                deltaScore = "+13"
                            ),
                            facility = FacilityNameViewData("Cedar Hollow • Red Course ", "asd")
                        ),
                        ScoreItemsViewData.ScoreItem(
                            id = 1,
                            roundViewData = RoundViewData(
                                title = "Dec 23",
                                holeNum = 15,
                                tee = "Black Tee",
                                course = "Black Course",
                                totalScore = "51",
                                deltaScore = "-10"
                            ),
                            facility = FacilityNameViewData("Cedar Hollow • Red Course ", "asd")
                        )
                    )
                ),
                ScoreItemsViewData(
                    header = "Nov 16",
                    scoreItems = listOf(
                        ScoreItemsViewData.ScoreItem(
                            id = 2,
                            roundViewData = RoundViewData(
                                title = "Dec 13",
                                holeNum = 15,
                                tee = "Green Tee",
                                course = "Black Course",
                                totalScore = "12",
                                deltaScore = "+13"
                            )
                        ),
                        ScoreItemsViewData.ScoreItem(
                            id = 0,
                            roundViewData = RoundViewData(
                                title = "Nov 20",
                                holeNum = 15,
                                tee = "Red Tee",
                                course = "Black Course",
                                totalScore = "95",
                                deltaScore = "+13"
                            )
                        ),
                        ScoreItemsViewData.ScoreItem(
                            id = 0,
                            roundViewData = RoundViewData(
                                title = "Nov 13",
                                holeNum = 15,
                                tee = "Green Tee",
                                course = "Black Course",
                                totalScore = "55",
                                deltaScore = "+26"
                            )
                        ),
                        ScoreItemsViewData.ScoreItem(
                            id = 0,
                            roundViewData = RoundViewData(
                                title = "March 23",
                                holeNum = 15,
                                tee = "Green Tee",
                                course = "Black Course",
                                totalScore = "82",
                                deltaScore = "+13"
                            )
                        )
                    )
                )
            )

            // Yields one sample per state (filled list, empty, initial), so each preview annotated
            // with this provider renders all three.
            return sequenceOf(
                ScoreListState.ScoreItemList(itemList),
                ScoreListState.Empty,
                ScoreListState.Initial
            )
        }
}
