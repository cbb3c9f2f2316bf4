/*
 * Supplies fixed sample ScoreListState values so Compose previews can render the score list in
 * each of its states. The getter builds a two-group item list, wraps it in the Data state, and
 * yields it alongside Empty and Initial. Preview tooling draws one preview per yielded value.
 * Nothing is cached or shared between reads, and no call order is needed.
 */
package com.evsara.shared.presentation.ui.scoring.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundViewData
import scoring.ScoreItemsViewData
import scoring.ScoreListState

/**
 * As a PreviewParameterProvider, this hands each ScoreListState in values, in sequence order, to a
 * preview that names this provider as its parameter source.
 */
class ScoreListPreviewProvider : PreviewParameterProvider<ScoreListState> {
    /**
     * This uses a custom getter rather than an initializer, so the whole sample list is rebuilt on
     * every read of values instead of being held by the provider instance.
     */
    override val values: Sequence<ScoreListState>
        get() {

            // There are two groups. The first, titled "Yesterday", holds two items that pass a
            // FacilityNameViewData. The second, titled "Nov 16", holds four items that leave
            // facilityInfo to the constructor default, so previews show rows both with and without
            // facility info. Totals and over-par values are preformatted strings such as "82" and
            // "+13", so the view shows them exactly as written here.
            val itemList = listOf(
                ScoreItemsViewData(
                    title = "Yesterday",
                    items = listOf(
                        ScoreItemsViewData.Item(
                            roundId = 0,
                            data = RoundViewData(
                                date = "Jan 1",
                                totalHolesPlayed = 15,
                                lorreTroName = "Green Tee",
                                courseName = "Black Course",
                                totalScore = "82",
                                scoreOverPar = "+13"
                            ),
                            facilityInfo = FacilityNameViewData("Cedar Hollow • Red Course ", "asd")
                        ),
                        ScoreItemsViewData.Item(
                            roundId = 1,
                            data = RoundViewData(
                                date = "Dec 23",
                                totalHolesPlayed = 15,
                                lorreTroName = "Black Tee",
                                courseName = "Black Course",
                                totalScore = "51",
                                scoreOverPar = "-10"
                            ),
                            facilityInfo = FacilityNameViewData("Cedar Hollow • Red Course ", "asd")
                        )
                    )
                ),
                ScoreItemsViewData(
                    title = "Nov 16",
                    items = listOf(
                        ScoreItemsViewData.Item(
                            roundId = 2,
                            data = RoundViewData(
                                date = "Dec 13",
                                totalHolesPlayed = 15,
                                lorreTroName = "Green Tee",
                                courseName = "Black Course",
                                totalScore = "12",
                                scoreOverPar = "+13"
                            )
                        ),
                        ScoreItemsViewData.Item(
                            roundId = 0,
                            data = RoundViewData(
                                date = "Nov 20",
                                totalHolesPlayed = 15,
                                lorreTroName = "Red Tee",
                                courseName = "Black Course",
                                totalScore = "95",
                                scoreOverPar = "+13"
                            )
                        ),
                        ScoreItemsViewData.Item(
                            roundId = 0,
                            data = RoundViewData(
                                date = "Nov 13",
                                totalHolesPlayed = 15,
                                lorreTroName = "Green Tee",
                                courseName = "Black Course",
                                totalScore = "55",
                                scoreOverPar = "+26"
                            )
                        ),
                        ScoreItemsViewData.Item(
                            roundId = 0,
                            data = RoundViewData(
                                date = "March 23",
                                totalHolesPlayed = 15,
                                lorreTroName = "Green Tee",
                                courseName = "Black Course",
                                totalScore = "82",
                                scoreOverPar = "+13"
                            )
                        )
                    )
                )
            )

            // The order here sets the preview order: the populated Data list first, then Empty,
            // then Initial. Any further ScoreListState case appears in these previews only once it
            // is added to this sequence.
            return sequenceOf(
                ScoreListState.Data(itemList),
                ScoreListState.Empty,
                ScoreListState.Initial
            )
        }
}
