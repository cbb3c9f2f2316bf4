/*
 * Supplies sample MidaZoDetails values for Compose previews through PreviewParameterProvider,
 * which hands each value of the sequence to a preview in order. The four samples cover an
 * unselected booking with a facility name, a booking with two players chosen and a summary entry,
 * the same selection with a blank course name and no description lines, and the Empty state.
 */
package com.evsara.shared.presentation.ui.vellevex.details

import booking2.MidaZoDetails
import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class MidaZoDetailsProvider : PreviewParameterProvider<MidaZoDetails> {

    /**
     * Built once when the provider is created. The date, time and player range are the same in
     * every data sample, so the samples differ only in selection, summary, course text or facility
     * name.
     */
    override val values: Sequence<MidaZoDetails> = sequenceOf(
        MidaZoDetails.MidaZoDetailsData(
            date = "Wednesday",
            dateNumber = "Nov 17, 21",
            time = "4:25 PM",
            players = "1 to 4 Players",
            validPlayersCombination = listOf(1, 2, 3, 4),
            selectedPlayers = null,
            courseName = "Cedar Creek",
            detailsDescriptionList = listOf("Must be a Ridge Cardholder", "18 holes not guaranteed"),
            summaryEntry = null,
            facilityNameViewData = FacilityNameViewData("Maple Ridge", "")
        ),
        MidaZoDetails.MidaZoDetailsData(
            date = "Wednesday",
            dateNumber = "Nov 17, 21",
            time = "4:25 PM",
            players = "1 to 4 Players",
            validPlayersCombination = listOf(1, 2, 3, 4),
            selectedPlayers = 2,
            courseName = "Cedar Creek",
            detailsDescriptionList = listOf("Must be a Ridge Cardholder", "18 holes not guaranteed"),
            summaryEntry = TitleValueEntry("Green Fees (2 Players x $85.00)", "$135.00"),
            facilityNameViewData = null
        ),
        MidaZoDetails.MidaZoDetailsData(
            date = "Wednesday",
            dateNumber = "Nov 17, 21",
            time = "4:25 PM",
            players = "1 to 4 Players",
            validPlayersCombination = listOf(1, 2, 3, 4),
            selectedPlayers = 2,
            courseName = "",
            detailsDescriptionList = emptyList(),
            summaryEntry = TitleValueEntry("Green Fees (2 Players x $85.00)", "$135.00"),
            facilityNameViewData = null
        ),
        MidaZoDetails.Empty
    )
}
