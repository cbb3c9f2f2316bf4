/*
 * Supplies sample BuddyListState values for Compose previews, so a previewed composable renders
 * once for each value in order. The first is a data state with added players and eight buddies.
 * The second is a data state with no buddies and an emptyText message. The last is Loading.
 */
package com.evsara.shared.presentation.ui.vellevex.players

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.MidaZoBookingPlayersViewData
import players.BuddyListState
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * The first Data value passes its arguments by position and the second by name, so reordering the
 * BuddyListState.Data constructor parameters could silently shift the first value's arguments.
 */
class PlayersPreviewProvider : PreviewParameterProvider<BuddyListState> {

    /**
     * A getter, so each read builds a new sequence and new lists. The first state's eight buddies
     * have distinct ids from 1 to 8 but repeat two names and usernames.
     */
    override val values: Sequence<BuddyListState>
        get() = sequenceOf(
            BuddyListState.Data(
                true, "", MidaZoBookingPlayersViewData(
                    4,
                    listOf(
                        BookingPlayerItemViewData(1, "John Doe", "", true),
                        BookingPlayerItemViewData(2, "George Dwayne", "", false),
                    ),
                    true
                ), listOf(
                    CustomerViewData(id = 1, name = "John Doe", username = "johndoe", ""),
                    CustomerViewData(id = 2, name = "George Dwayne", username = "georged", ""),
                    CustomerViewData(id = 3, name = "John Doe", username = "johndoe", ""),
                    CustomerViewData(id = 4, name = "George Dwayne", username = "georged", ""),
                    CustomerViewData(id = 5, name = "John Doe", username = "johndoe", ""),
                    CustomerViewData(id = 6, name = "George Dwayne", username = "georged", ""),
                    CustomerViewData(id = 7, name = "John Doe", username = "johndoe", ""),
                    CustomerViewData(
                        id = 8,
                        name = "George Dwayne",
                        username = "georged",
                        "",
                    ),
                ), null
            ),
            BuddyListState.Data(
                emptyText = "No more buddies to show",
                isFromCheckout = false,
                searchQuery = "",
                addedPlayersInfo = MidaZoBookingPlayersViewData(
                    4,
                    listOf(
                        BookingPlayerItemViewData(1, "John Doe", "", true),
                        BookingPlayerItemViewData(2, "George Dwayne", "", false),
                    ),
                    true
                ),
                buddies = listOf()
            ),
            BuddyListState.Loading
        )
}
