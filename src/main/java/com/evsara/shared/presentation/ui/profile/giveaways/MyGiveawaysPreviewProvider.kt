/*
 * Supplies sample view states to Compose previews as a sequence of three states. All three share
 * the same two tabs with the first one selected. There is one state each for the Data, Empty and
 * Loading content cases. The preview tooling renders one preview per element of the sequence.
 */
package com.evsara.shared.presentation.ui.profile.giveaways

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import giveaway.GiveawayTimeLeftViewData
import app.giveaway.GiveawayItemViewData
import app.viewstate.MyGiveawaysViewState

/**
 * The type parameter ties every sample to MyGiveawaysViewState, so a preview function that takes
 * that state can receive these values through a PreviewParameter annotation.
 */
internal class MyGiveawaysPreviewProvider : PreviewParameterProvider<MyGiveawaysViewState> {
    /**
     * Because values is a getter, each read builds a fresh sequence of new objects. The Data
     * sample puts both kinds of item into one list, even though the view model would place them on
     * separate tabs. Items without time left carry a LOST or WON status. Items with a
     * remaining-time label carry DEFAULT status. The Empty and Loading samples hold no items.
     */
    override val values: Sequence<MyGiveawaysViewState>
        get() = sequenceOf(
            MyGiveawaysViewState(
                tabs = listOf(
                    TabViewData(id = 0, title = "Live", badge = null),
                    TabViewData(id = 1, title = "Ended", badge = null),
                ),
                selectedTabPosition = 0,
                state = MyGiveawaysViewState.TabContentState.Data(
                    listOf(
                        GiveawayItemViewData(
                            id = 0,
                            title = "Win a TaylorMade Stealth 2 Golf...",
                            image = "",
                            hostInfo = FacilityNameViewData("Maple Ridge Links", "asd"),
                            status = GiveawayItemViewData.GiveawayStatus.LOST,
                            timeLeft = null,
                        ),
                        GiveawayItemViewData(
                            id = 1,
                            title = "Win TaylorMade Distance + Balls",
                            image = "",
                            hostInfo = FacilityNameViewData("Maple Ridge Links", "asd"),
                            status = GiveawayItemViewData.GiveawayStatus.WON,
                            timeLeft = null,
                        ),
                        GiveawayItemViewData(
                            id = 4,
                            title = "Win a beginner set of golf...",
                            image = "",
                            hostInfo = FacilityNameViewData("Maple Ridge Links", "asd"),
                            status = GiveawayItemViewData.GiveawayStatus.DEFAULT,
                            timeLeft = GiveawayTimeLeftViewData("60D Left", false),
                        ),
                        GiveawayItemViewData(
                            id = 5,
                            title = "Win a DHS clubs bag",
                            image = "",
                            hostInfo = FacilityNameViewData("Maple Ridge Links", "asd"),
                            status = GiveawayItemViewData.GiveawayStatus.DEFAULT,
                            timeLeft = GiveawayTimeLeftViewData("62D Left", false),
                        ),
                    )
                )
            ),
            MyGiveawaysViewState(
                tabs = listOf(
                    TabViewData(id = 0, title = "Live", badge = null),
                    TabViewData(id = 1, title = "Ended", badge = null),
                ),
                selectedTabPosition = 0,
                state = MyGiveawaysViewState.TabContentState.Empty
            ),
            MyGiveawaysViewState(
                tabs = listOf(
                    TabViewData(id = 0, title = "Live", badge = null),
                    TabViewData(id = 1, title = "Ended", badge = null),
                ),
                selectedTabPosition = 0,
                state = MyGiveawaysViewState.TabContentState.Loading
            )
        )
}
