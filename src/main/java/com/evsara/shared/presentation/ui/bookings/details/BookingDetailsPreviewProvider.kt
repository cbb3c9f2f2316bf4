package com.evsara.shared.presentation.ui.bookings.details

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import app.booking2.BookingCostViewData
import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.MidaZoBookingPlayersViewData
import app.booking.ui.BookingState

/**
 * Supplies sample booking states to previews, one of them with an empty players list and no
 * facility name.
 */
class BookingDetailsPreviewProvider : PreviewParameterProvider<BookingState> {

    /**
     * A getter, so each read builds a new sequence.
     */
    override val values: Sequence<BookingState>
        get() = sequenceOf(
            BookingState.BookingDetails(
                dayOfWeek = "Wednesday",
                date = "JAN 17, 21",
                playersCount = 3,
                time = "4:25 PM",
                courseName = "Red Course",
                leisureTimes = listOf("Must be a Club Cardholder", "18 holes not guaranteed"),
                extras = listOf("2 x Golf Car", "10 x 4 Pack Domestic Beers", "10 x Golf Balls"),
                price = BookingCostViewData(
                    greensFee = TitleValueEntry("Green Fees", "$135.00"),
                    greensFeeBySchedulePlayerGroups = listOf("2 Players: Public x $85.00"),
                    adjustments = listOf(TitleValueEntry("Green Fees", "$135.00")),
                    total = listOf(
                        TitleValueEntry("Deposit (Due Now)", "$45.00"),
                        TitleValueEntry("Due At Course", "$90.00"),
                    ),
                    totalPrice = "$164.5"
                ),
                totalPrice = "$164.5",
                userStatus = BookingState.BookingDetails.UserStatus.BookingHolder(showRefundNotice = true),
                isCancelled = false,
                bookingPlayers = MidaZoBookingPlayersViewData(
                    maxPlayerCount = 10,
                    players = listOf(
                        BookingPlayerItemViewData(
                            index = 1,
                            name = "John Doe",
                            authId = "",
                            isHolder = true
                        ),
                        BookingPlayerItemViewData(
                            index = 2,
                            name = "George Dwayne",
                            authId = "",
                            isHolder = false
                        ),
                    ),
                    showAddPlayers = true,
                ),
                facilityNameData = FacilityNameViewData("Cedar Hollow", "")
            ),
            BookingState.BookingDetails(
                dayOfWeek = "Wednesday",
                date = "JAN 17, 21",
                playersCount = 1,
                time = "4:25 PM",
                courseName = "Red Course",
                leisureTimes = listOf("Must be a Club Cardholder", "18 holes not guaranteed"),
                extras = listOf("2 x Golf Car", "10 x 4 Pack Domestic Beers", "10 x Golf Balls"),
                price = BookingCostViewData(
                    greensFee = TitleValueEntry("Green Fees", "$135.00"),
                    greensFeeBySchedulePlayerGroups = listOf("2 Players: Public x $85.00"),
                    adjustments = listOf(TitleValueEntry("Green Fees", "$135.00")),
                    total = listOf(
                        TitleValueEntry("Deposit (Due Now)", "$45.00"),
                        TitleValueEntry("Due At Course", "$90.00"),
                    ),
                    totalPrice = "$164.5"
                ),
                totalPrice = "$164.5",
                userStatus = BookingState.BookingDetails.UserStatus.Player(canChangePartyPlayers = true),
                isCancelled = false,
                bookingPlayers = MidaZoBookingPlayersViewData(
                    maxPlayerCount = 1,
                    players = emptyList(),
                    showAddPlayers = false,
                ),
                facilityNameData = null
            ),
            BookingState.Empty,
        )
}
