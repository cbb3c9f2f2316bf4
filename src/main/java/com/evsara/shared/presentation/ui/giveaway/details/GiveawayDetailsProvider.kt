/*
 * Builds preview data for the giveaway details view: four states covering a live giveaway with a
 * time-left badge, an ended one, one listing five winners, and the loading placeholder. Locals
 * declared at the top of the getter feed the first state directly. The second and third states
 * rebuild equal facility and description values inline and share only the title, image, entry
 * count and published flag with it.
 */
package com.evsara.shared.presentation.ui.giveaway.details

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.TitleValueEntry
import app.ui.giveaway.GiveawayViewState
import app.ui.giveaway.GiveawayWinnerViewData
import app.ui.giveaway.WinnerStatus
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import giveaway.GiveawayTimeLeftViewData

// Sample giveaway detail states for Compose previews; a fresh sequence is built on every access.
class GiveawayDetailsProvider : PreviewParameterProvider<GiveawayViewState> {

    override val values: Sequence<GiveawayViewState>
        get() {
            // Time-left data goes only to the live state; the ended and winners states pass null
            // in the same argument slot.
            val endsIn = GiveawayTimeLeftViewData("4H Left", true)
            val sponsorName = FacilityNameViewData("Cedar Hollow", "asd")
            // Three title/value rows. The second and third states repeat this same list literally
            // rather than reusing desc, so any edit here must be copied there to keep the previews
            // matching.
            val desc = listOf(
                TitleValueEntry(
                    "Description",
                    "Presenting the perfect chance to win a brand new TaylorMade Golf Club.\n\nLaunched in 2023 the club offers any player an incredible advantage."
                ),
                TitleValueEntry("Product Value", "$599"),
                TitleValueEntry(
                    "Timeframe",
                    "Start Date: 10:00 AM 15 Dec, 2023 EST\nEnd Date: 12:00 PM 15 Jan, 2023 EST"
                )
            )
            // A Boolean shared by all three Data states, passed in the eighth argument position.
            val publishedAt = true
            val heroImage = "asd"
            val title = "Win a TaylorMade Stealth 2 Golf Club latest edition, carbon made"
            // The entry count is held as preformatted text rather than a number, and the same
            // value appears in all three Data states.
            val entries = "100"

            // Arguments to GiveawayViewState.Data are positional, so their order must follow the
            // constructor's parameter order. Swapping two values of the same type, such as the
            // literal true and publishedAt, would still compile if the parameter types match, but
            // the preview would show the wrong data. In the winners state only the first winner
            // has its flag set to true.
            return sequenceOf(
                GiveawayViewState.Data(
                    title,
                    heroImage,
                    endsIn,
                    sponsorName,
                    entries,
                    true,
                    desc,
                    publishedAt,
                    WinnerStatus.Live
                ),
                GiveawayViewState.Data(
                    title,
                    heroImage,
                    null,
                    FacilityNameViewData("Cedar Hollow", "asd"),
                    entries,
                    true,
                    listOf(
                        TitleValueEntry(
                            "Description",
                            "Presenting the perfect chance to win a brand new TaylorMade Golf Club.\n\nLaunched in 2023 the club offers any player an incredible advantage."
                        ),
                        TitleValueEntry("Product Value", "$599"),
                        TitleValueEntry(
                            "Timeframe",
                            "Start Date: 10:00 AM 15 Dec, 2023 EST\nEnd Date: 12:00 PM 15 Jan, 2023 EST"
                        )
                    ),
                    publishedAt,
                    WinnerStatus.Ended
                ),
                GiveawayViewState.Data(
                    title,
                    heroImage,
                    null,
                    FacilityNameViewData("Cedar Hollow", "asd"),
                    entries,
                    true,
                    listOf(
                        TitleValueEntry(
                            "Description",
                            "Presenting the perfect chance to win a brand new TaylorMade Golf Club.\n\nLaunched in 2023 the club offers any player an incredible advantage."
                        ),
                        TitleValueEntry("Product Value", "$599"),
                        TitleValueEntry(
                            "Timeframe",
                            "Start Date: 10:00 AM 15 Dec, 2023 EST\nEnd Date: 12:00 PM 15 Jan, 2023 EST"
                        )
                    ),
                    publishedAt,
                    WinnerStatus.Winners(
                        listOf(
                            GiveawayWinnerViewData("asd", "Alex P.", true),
                            GiveawayWinnerViewData("as", "Sam R.", false),
                            GiveawayWinnerViewData("", "Chris T.", false),
                            GiveawayWinnerViewData("", "Dana K.", false),
                            GiveawayWinnerViewData("", "Robin W.", false)
                        )
                    )
                ),
                GiveawayViewState.Loading
            )
        }
}
