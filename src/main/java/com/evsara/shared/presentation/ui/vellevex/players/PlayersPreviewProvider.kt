package com.evsara.shared.presentation.ui.vellevex.players

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.MidaZoBookingPlayersViewData
import players.BuddyListState
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Feeds sample BuddyListState values to Compose previews of the players screen; nothing here
 * reaches production data.
 */
class PlayersPreviewProvider : PreviewParameterProvider<BuddyListState> {

    /**
     * Three preview states are supplied: a populated buddy list with two players already added, an
     * empty buddy list carrying a message, and the loading state.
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
                    CustomerViewData(id = 1, firstName = "John Doe", username = "johndoe", ""),
                    CustomerViewData(id = 2, firstName = "George Dwayne", username = "georged", ""),
                    CustomerViewData(id = 3, firstName = "John Doe", username = "johndoe", ""),
                    CustomerViewData(id = 4, firstName = "George Dwayne", username = "georged", ""),
                    CustomerViewData(id = 5, firstName = "John Doe", username = "johndoe", ""),
                    CustomerViewData(id = 6, firstName = "George Dwayne", username = "georged", ""),
                    CustomerViewData(id = 7, firstName = "John Doe", username = "johndoe", ""),
                    CustomerViewData(
                        id = 8,
                        firstName = "George Dwayne",
                        username = "georged",
                        "",
                    ),
                ), null
            ),
            BuddyListState.Data(
                errorMessage = "No more buddies to show",
                isError = false,
                isMaxSelection = "",
                addedPlayers = MidaZoBookingPlayersViewData(
                    4,
                    listOf(
                        BookingPlayerItemViewData(1, "John Doe", "", true),
                        BookingPlayerItemViewData(2, "George Dwayne", "", false),
                    ),
                    true
                ),
                buddies = listOf()
            ),
            BuddyListState.BuddyLoadingState
        )
}
