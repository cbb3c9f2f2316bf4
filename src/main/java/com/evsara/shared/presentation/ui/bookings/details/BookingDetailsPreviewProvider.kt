/*
 * Supplies sample BookingState values for Compose previews of the booking details screen. It
 * produces three states in order: a booking holder with an active booking, two listed players out
 * of ten and a facility name; a plain player who may leave, with no listed players, no player
 * changes and no facility name; and BookingState.Empty. All prices, dates and counts are fixed
 * literals rather than outputs of the mappers, so they need not agree with one another, and
 * changing them affects only previews.
 */
package com.evsara.shared.presentation.ui.bookings.details

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import app.booking2.BookingCostViewData
import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.MidaZoBookingPlayersViewData
import app.booking.ui.BookingState

class BookingDetailsPreviewProvider : PreviewParameterProvider<BookingState> {

    /**
     * Declared with a getter, so every read builds a fresh sequence and fresh state objects, and
     * the element order decides the order of the preview variants. The first entry uses
     * UserStatus.BookingHolder and the second UserStatus.Player, so both user-status kinds the
     * details mapper emits are covered. The second entry's null facilityName and empty player list
     * exercise the layouts with no facility name and no listed players.
     */
    override val values: Sequence<BookingState>
        get() = sequenceOf(
            BookingState.BookingDetails(
                dayOfWeek = "Wednesday",
                date = "JAN 17, 21",
                numberOfPlayers = 3,
                time = "4:25 PM",
                courseName = "Red Course",
                amenities = listOf("Must be a Club Cardholder", "18 holes not guaranteed"),
                addOns = listOf("2 x Golf Car", "10 x 4 Pack Domestic Beers", "10 x Golf Balls"),
                cost = BookingCostViewData(
                    greenFeesEntry = TitleValueEntry("Green Fees", "$135.00"),
                    greenFeesByPlayerGroup = listOf("2 Players: Public x $85.00"),
                    feeEntries = listOf(TitleValueEntry("Green Fees", "$135.00")),
                    totalEntries = listOf(
                        TitleValueEntry("Deposit (Due Now)", "$45.00"),
                        TitleValueEntry("Due At Course", "$90.00"),
                    ),
                    total = "$164.5"
                ),
                totalCost = "$164.5",
                userStatusState = BookingState.BookingDetails.UserStatus.BookingHolder(isBookingActive = true),
                isContactBtnLoading = false,
                addedPlayers = MidaZoBookingPlayersViewData(
                    totalPlayerCount = 10,
                    players = listOf(
                        BookingPlayerItemViewData(
                            id = 1,
                            name = "John Doe",
                            avatarUrl = "",
                            isCurrentUser = true
                        ),
                        BookingPlayerItemViewData(
                            id = 2,
                            name = "George Dwayne",
                            avatarUrl = "",
                            isCurrentUser = false
                        ),
                    ),
                    canChangePlayers = true,
                ),
                facilityName = FacilityNameViewData("Cedar Hollow", "")
            ),
            BookingState.BookingDetails(
                dayOfWeek = "Wednesday",
                date = "JAN 17, 21",
                numberOfPlayers = 1,
                time = "4:25 PM",
                courseName = "Red Course",
                amenities = listOf("Must be a Club Cardholder", "18 holes not guaranteed"),
                addOns = listOf("2 x Golf Car", "10 x 4 Pack Domestic Beers", "10 x Golf Balls"),
                cost = BookingCostViewData(
                    greenFeesEntry = TitleValueEntry("Green Fees", "$135.00"),
                    greenFeesByPlayerGroup = listOf("2 Players: Public x $85.00"),
                    feeEntries = listOf(TitleValueEntry("Green Fees", "$135.00")),
                    totalEntries = listOf(
                        TitleValueEntry("Deposit (Due Now)", "$45.00"),
                        TitleValueEntry("Due At Course", "$90.00"),
                    ),
                    total = "$164.5"
                ),
                totalCost = "$164.5",
                userStatusState = BookingState.BookingDetails.UserStatus.Player(isLeaveBookingVisible = true),
                isContactBtnLoading = false,
                addedPlayers = MidaZoBookingPlayersViewData(
                    totalPlayerCount = 1,
                    players = emptyList(),
                    canChangePlayers = false,
                ),
                facilityName = null
            ),
            BookingState.Empty,
        )
}
