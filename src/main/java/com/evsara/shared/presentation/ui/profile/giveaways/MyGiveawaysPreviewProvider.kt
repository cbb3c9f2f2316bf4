package com.evsara.shared.presentation.ui.profile.giveaways

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import giveaway.GiveawayTimeLeftViewData
import app.giveaway.GiveawayItemViewData
import app.viewstate.MyGiveawaysViewState

/**
 * Supplies three preview states for the screen: a data list, an empty list and loading. Tab ids 0
 * and 1 match the ordinals the view model uses for the active and ended tabs. The data sample
 * mixes ended items with a LOST or WON status and no time left alongside DEFAULT items with a
 * time-left label, so both row forms show in a single preview. Banner URLs are empty, so the
 * previews do not depend on loading any image.
 */
internal class MyGiveawaysPreviewProvider : PreviewParameterProvider<MyGiveawaysViewState> {
    override val values: Sequence<MyGiveawaysViewState>
        get() = sequenceOf(
            MyGiveawaysViewState(
                tabList = listOf(
                    TabViewData(id = 0, title = "Live", badge = null),
                    TabViewData(id = 1, title = "Ended", badge = null),
                ),
                selectedTabPosition = 0,
                state = MyGiveawaysViewState.TabContentState.DataState(
                    listOf(
                        GiveawayItemViewData(
                            id = 0,
                            name = "Win a TaylorMade Stealth 2 Golf...",
                            bannerUrl = "",
                            facilityNameViewData = FacilityNameViewData("Maple Ridge Links", "asd"),
                            status = GiveawayItemViewData.GiveawayStatus.LOST,
                            timeLeftViewData = null,
                        ),
                        GiveawayItemViewData(
                            id = 1,
                            name = "Win TaylorMade Distance + Balls",
                            bannerUrl = "",
                            facilityNameViewData = FacilityNameViewData("Maple Ridge Links", "asd"),
                            status = GiveawayItemViewData.GiveawayStatus.WON,
                            timeLeftViewData = null,
                        ),
                        GiveawayItemViewData(
                            id = 4,
                            name = "Win a beginner set of golf...",
                            bannerUrl = "",
                            facilityNameViewData = FacilityNameViewData("Maple Ridge Links", "asd"),
                            status = GiveawayItemViewData.GiveawayStatus.DEFAULT,
                            timeLeftViewData = GiveawayTimeLeftViewData("60D Left", false),
                        ),
                        GiveawayItemViewData(
                            id = 5,
                            name = "Win a DHS clubs bag",
                            bannerUrl = "",
                            facilityNameViewData = FacilityNameViewData("Maple Ridge Links", "asd"),
                            status = GiveawayItemViewData.GiveawayStatus.DEFAULT,
                            timeLeftViewData = GiveawayTimeLeftViewData("62D Left", false),
                        ),
                    )
                )
            ),
            MyGiveawaysViewState(
                tabList = listOf(
                    TabViewData(id = 0, title = "Live", badge = null),
                    TabViewData(id = 1, title = "Ended", badge = null),
                ),
                selectedTabPosition = 0,
                state = MyGiveawaysViewState.TabContentState.EmptyState
            ),
            MyGiveawaysViewState(
                tabList = listOf(
                    TabViewData(id = 0, title = "Live", badge = null),
                    TabViewData(id = 1, title = "Ended", badge = null),
                ),
                selectedTabPosition = 0,
                state = MyGiveawaysViewState.TabContentState.LoadingState
            )
        )
}
