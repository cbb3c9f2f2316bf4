/*
 * Supplies add-buddy screen states to Compose previews. The first state holds a query and five
 * rows. Four rows cover the four statuses BuddyStatusLayout draws a button for, and a fifth
 * REQUEST_SENT row has isLoading set to true. The other states have no rows: two use a blank query
 * with noResults false, and one uses a two-letter query with noResults true.
 */
package com.evsara.shared.presentation.ui.buddies.add

import app.buddy.state.AddBuddyViewState
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.buddy.models.BuddyStatus
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import kotlin.sequences.Sequence

/**
 * Each of the four values becomes its own preview rendering.
 */
class BuddiesAddPreviewProvider : PreviewParameterProvider<AddBuddyViewState> {
    /**
     * The two REQUEST_SENT rows differ only in isLoading. This lets one preview show a row's
     * loading state next to its idle state.
     */
    override val values: Sequence<AddBuddyViewState>
        get() = sequenceOf(
            AddBuddyViewState(
                "john@doe.com",
                listOf(
                    AddBuddyViewState.BuddyListItem(
                        CustomerViewData(0, "George Bush", "georgebush"),
                        BuddyStatus.NOT_BUDDIES,
                        isLoading = false,
                    ),
                    AddBuddyViewState.BuddyListItem(
                        CustomerViewData(1, "Mark Zuckerberg", "markz"),
                        BuddyStatus.REQUEST_RECEIVED,
                        isLoading = false,
                    ),
                    AddBuddyViewState.BuddyListItem(
                        CustomerViewData(2, "Bill Clinton", "billclinton"),
                        BuddyStatus.BUDDIES,
                        isLoading = false,
                    ),
                    AddBuddyViewState.BuddyListItem(
                        CustomerViewData(3, "Barack Obama", "barackobama"),
                        BuddyStatus.REQUEST_SENT,
                        isLoading = false,
                    ),
                    AddBuddyViewState.BuddyListItem(
                        CustomerViewData(4, "George Clooney", "georgec"),
                        BuddyStatus.REQUEST_SENT,
                        isLoading = true,
                    ),
                ),
                noResults = false,
            ),
            AddBuddyViewState(
                "",
                emptyList(),
                noResults = false,
            ),
            AddBuddyViewState(
                "",
                emptyList(),
                noResults = false,
            ),
            AddBuddyViewState(
                "ab",
                emptyList(),
                noResults = true,
            ),
        )
}
