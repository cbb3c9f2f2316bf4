/*
 * Supplies sample giveaway list screen states to Compose previews through a
 * PreviewParameterProvider, so the tooling can render the screen once for each value. The values
 * getter builds one tab list and then four GiveawayListViewState objects that all reuse it: a data
 * state on the first tab, a data state on the second tab, a loading state and an empty state. Tab
 * ids feed each state's screenId, and the items carry view data for time left, facility name and
 * entry status. Nothing is read from outside; every value is written out as a literal.
 */
package com.evsara.shared.presentation.ui.giveaway.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.giveaway.GiveawayItemViewData
import app.giveaway.GiveawayListViewState
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import giveaway.GiveawayTimeLeftViewData
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Bound to GiveawayListViewState, so only a preview parameter of that type can take these values;
 * the class keeps no fields and holds no state between reads.
 */
class GiveawayListPreviewProvider : PreviewParameterProvider<GiveawayListViewState> {
    /**
     * Declared with a getter body rather than an initializer, so each read of values builds new
     * tab, item and state objects instead of returning one stored sequence, and two reads give
     * separate instances. The order of the sequence sets the order of the previews: active data,
     * ended data, loading, then empty.
     */
    override val values: Sequence<GiveawayListViewState>
        get() {
            // Both tabs carry no badge, and their ids 0 and 1 double as screen ids below: the
            // states read tabsVd[0].id or tabsVd[1].id rather than literals, so changing a tab id
            // here moves the selected screen with it. The same list instance is passed to all four
            // states, so every preview shows the same two tabs, titled Active and Ended.
            val tabsVd = listOf(
                TabViewData(
                    id = 0,
                    title = "Active",
                    badge = null
                ),
                TabViewData(
                    id = 1,
                    title = "Ended",
                    badge = null
                ),
            )
            // The first state selects tab 0 and lists six items with ids 0 to 5; the first two
            // have highlighted time-left text and the other four do not, and their statuses mix
            // ENTERED and DEFAULT. The second state selects tab 1 with two items whose
            // timeLeftViewData is null and whose statuses are LOST and WON; their ids restart at 0
            // because each list is separate. The last two states both select tab 0 with the sort
            // text Date Added, one in State.Loading and one in State.Empty with a title and a
            // message. Every item has an empty url and the same facility name and id.
            return sequenceOf(
                GiveawayListViewState(
                    tabs = tabsVd,
                    screenId = tabsVd[0].id,
                    subtitle = "",
                    searchEnabled = false,
                    selectedSortOptionText = "Time Left",
                    state = GiveawayListViewState.State.Data(
                        items = listOf(
                            GiveawayItemViewData(
                                id = 0,
                                headline = "Win a TaylorMade Stealth 2 Golf...",
                                url = "",
                                timeLeftViewData = GiveawayTimeLeftViewData(
                                    text = "4H 30M Left",
                                    highLighted = true
                                ),
                                facilityNameViewData = FacilityNameViewData(
                                    name = "Maple Ridge Course",
                                    id = "asd"
                                ),
                                status = GiveawayItemViewData.GiveawayStatus.ENTERED
                            ),
                            GiveawayItemViewData(
                                id = 1,
                                headline = "Win TaylorMade Distance + Balls",
                                url = "",
                                timeLeftViewData = GiveawayTimeLeftViewData(
                                    text = "2D Left",
                                    highLighted = true
                                ),
                                facilityNameViewData = FacilityNameViewData(
                                    name = "Maple Ridge Course",
                                    id = "asd"
                                ),
                                status = GiveawayItemViewData.GiveawayStatus.DEFAULT
                            ),
                            GiveawayItemViewData(
                                id = 2,
                                headline = "Win a Titleist Golf",
                                url = "",
                                timeLeftViewData = GiveawayTimeLeftViewData(
                                    text = "30D Left",
                                    highLighted = false
                                ),
                                facilityNameViewData = FacilityNameViewData(
                                    name = "Maple Ridge Course",
                                    id = "asd"
                                ),
                                status = GiveawayItemViewData.GiveawayStatus.DEFAULT
                            ),
                            GiveawayItemViewData(
                                id = 3,
                                headline = "2 x Tickets for the grand final...",
                                url = "",
                                timeLeftViewData = GiveawayTimeLeftViewData(
                                    text = "35D Left",
                                    highLighted = false
                                ),
                                facilityNameViewData = FacilityNameViewData(
                                    name = "Maple Ridge Course",
                                    id = "asd"
                                ),
                                status = GiveawayItemViewData.GiveawayStatus.ENTERED
                            ),
                            GiveawayItemViewData(
                                id = 4,
                                headline = "Win a beginner set of golf...",
                                url = "",
                                timeLeftViewData = GiveawayTimeLeftViewData(
                                    text = "60D Left",
                                    highLighted = false
                                ),
                                facilityNameViewData = FacilityNameViewData(
                                    name = "Maple Ridge Course",
                                    id = "asd"
                                ),
                                status = GiveawayItemViewData.GiveawayStatus.DEFAULT
                            ),
                            GiveawayItemViewData(
                                id = 5,
                                headline = "Win a DHS clubs bag",
                                url = "",
                                timeLeftViewData = GiveawayTimeLeftViewData(
                                    text = "62D Left",
                                    highLighted = false
                                ),
                                facilityNameViewData = FacilityNameViewData(
                                    name = "Maple Ridge Course",
                                    id = "asd"
                                ),
                                status = GiveawayItemViewData.GiveawayStatus.DEFAULT
                            ),
                        )
                    )
                ),
                GiveawayListViewState(
                    tabs = tabsVd,
                    screenId = tabsVd[1].id,
                    subtitle = "",
                    searchEnabled = false,
                    selectedSortOptionText = "Time Left",
                    state = GiveawayListViewState.State.Data(
                        items = listOf(
                            GiveawayItemViewData(
                                id = 0,
                                headline = "Win a TaylorMade Stealth 2 Golf...",
                                url = "",
                                timeLeftViewData = null,
                                facilityNameViewData = FacilityNameViewData(
                                    name = "Maple Ridge Course",
                                    id = "asd"
                                ),
                                status = GiveawayItemViewData.GiveawayStatus.LOST
                            ),
                            GiveawayItemViewData(
                                id = 1,
                                headline = "Win TaylorMade Distance + Balls",
                                url = "",
                                timeLeftViewData = null,
                                facilityNameViewData = FacilityNameViewData(
                                    name = "Maple Ridge Course",
                                    id = "asd"
                                ),
                                status = GiveawayItemViewData.GiveawayStatus.WON
                            )
                        )
                    )
                ),
                GiveawayListViewState(
                    tabs = tabsVd,
                    screenId = tabsVd[0].id,
                    subtitle = "",
                    searchEnabled = false,
                    selectedSortOptionText = "Date Added",
                    state = GiveawayListViewState.State.Loading
                ),
                GiveawayListViewState(
                    tabs = tabsVd,
                    screenId = tabsVd[0].id,
                    subtitle = "",
                    searchEnabled = false,
                    selectedSortOptionText = "Date Added",
                    state = GiveawayListViewState.State.Empty(
                        title = "No active giveaways",
                        message = "Come back to check if new giveaways are available"
                    )
                )
            )
        }
}
