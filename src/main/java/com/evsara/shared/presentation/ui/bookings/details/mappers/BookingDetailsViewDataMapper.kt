/*
 * Builds the booking details screen state from a booking, its facility and the signed-in customer.
 * Dates and times are formatted in the facility's time zone, and the cost block is delegated to
 * BookingCostViewDataMapper. The customer's username decides whether the holder or player status
 * is produced and whether players can be changed. The player list is reordered before being mapped
 * to item view data.
 */
package com.evsara.shared.presentation.ui.bookings.details.mappers

import app.booking.BookingDetails
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.vellevex.common.utils.toBookingItemFromSummary
import currency.CurrencyFormatter
import customer.model.CustomerInfo
import facility.Facility
import javax.inject.Inject
import analytics.model.Converter
import app.booking.ui2.MidaZoBookingPlayersViewData
import app.booking.ui.BookingState
import com.evsara.shared.presentation.ui.vellevex.common.utils.*

class BookingDetailsViewDataMapper @Inject constructor(
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val bookingCostViewDataMapper: BookingCostViewDataMapper,
    private val dateUtils: DateHelper,
) : Converter<BookingDetailsViewDataMapper.Input, BookingState.BookingDetails> {

    data class Input(
        val bookingDetails: BookingDetails,
        val facility: Facility,
        val customerInfo: CustomerInfo,
        val includeFacilityName: Boolean,
    )

    override fun convert(input: Input): BookingState.BookingDetails {
        val bookingDetails = input.bookingDetails
        val facility = input.facility
        val calendarDay = dateUtils.getCalendarDay(bookingDetails.dateTime, facility.timeZone)
        val currentDay = dateUtils.getCurrentEpoch()
        /**
         * Compares usernames, so when there is no booking player this is true only if the customer
         * username is also null.
         */
        val isBookingHolder =
            bookingDetails.bookingPlayer?.rawUsername == input.customerInfo.username
        // Booking holder first, then the current customer, then everyone else
        val players =
            (bookingDetails.addedPlayers2 + bookingDetails.bookingPlayer).sortedBy { player ->
                when (player?.rawUsername) {
                    // A null entry from a missing booking player also gets key 1 here, since both
                    // sides are null, and filterNotNull drops it after sorting. sortedBy is
                    // stable, so players with equal keys keep their list order. Example: holder
                    // amy, customer ben and added players carl and ben give the order amy, ben,
                    // carl.
                    bookingDetails.bookingPlayer?.rawUsername -> 1
                    // If the customer is the holder, the first branch already matches, so key 2
                    // applies only to a non-holder customer.
                    input.customerInfo.username -> 2
                    else -> 3
                }
            }.filterNotNull()
        /**
         * The date is uppercased, so in an English locale the pattern "MMM dd, yy" yields text
         * such as "JAN 17, 21", and "h:mm a" yields text such as "4:25 PM".
         */
        return BookingState.BookingDetails(
            dayOfWeek = calendarDay.dayOfWeekText,
            date = dateUtils.formatZonedDateTime(
                bookingDetails.dateTime,
                facility.timeZone,
                pattern = "MMM dd, yy"
            ).uppercase(),
            numberOfPlayers = bookingDetails.numberOfPlayers,
            time = dateUtils.formatZonedDateTime(
                bookingDetails.dateTime,
                facility.timeZone,
                pattern = "h:mm a"
            ),
            courseName = bookingDetails.courseName,
            amenities = bookingDetails.amenities2,
            addOns = bookingDetails.addOns2,
            cost = bookingCostViewDataMapper.convert(
                BookingCostViewDataMapper.Input(
                    amountDueOnline = bookingDetails.amountDueOnline,
                    amountDueAtCourse = bookingDetails.amountDueAtCourse,
                    greenFeeAmount = bookingDetails.greensFeeAmount,
                    greensFeeBySchedulePlayerGroups = bookingDetails.greensFeeBySchedulePlayerGroups,
                    totalAmount = bookingDetails.totalAmount,
                    adjustments = bookingDetails.adjustments2
                )
            ),
            totalCost = formatCostAmountUseCase.formatWithSign(bookingDetails.totalAmount),
            userStatusState = if (isBookingHolder) {
                // Active only while the booking's dateTime is still after the current epoch value
                // and the booking is not cancelled; a booking starting exactly now counts as
                // inactive.
                BookingState.BookingDetails.UserStatus.BookingHolder(
                    isBookingActive = bookingDetails.dateTime > currentDay && !bookingDetails.isCancelled,
                )
            } else {
                // For non-holders the single Player flag, which controls leave-booking visibility,
                // is taken from isCanChangePlayers. canChangePlayers below also requires being the
                // holder, so a non-holder never gets it.
                BookingState.BookingDetails.UserStatus.Player(bookingDetails.isCanChangePlayers)
            },
            isContactBtnLoading = false,
            addedPlayers = MidaZoBookingPlayersViewData(
                totalPlayerCount = bookingDetails.numberOfPlayers,
                players = players.map { player ->
                    toBookingItemFromSummary(
                        summary = player,
                        index = player.hashCode(),
                        isHolder = (player.rawUsername == input.customerInfo.username)
                    )
                },
                canChangePlayers = bookingDetails.isCanChangePlayers && isBookingHolder,
            ),
            facilityName = if (input.includeFacilityName) FacilityNameViewData(
                name = facility.name,
                image = facility.imageUrl
            ) else null
        )
    }
}
