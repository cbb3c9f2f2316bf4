/*
 * Models booking screen state as either Empty or a BookingDetails snapshot of preformatted display
 * values, such as date, time, cost strings and player data, where only facilityName may be null.
 */
package app.booking.ui

import app.booking.ui2.MidaZoBookingPlayersViewData
import app.booking2.BookingCostViewData
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData

sealed interface BookingState {
    object Empty : BookingState
    data class BookingDetails(
        val dayOfWeek: String,
        val date: String,
        val numberOfPlayers: Int,
        val time: String,
        val courseName: String,
        val amenities: List<String>,
        val addOns: List<String>,
        val cost: BookingCostViewData,
        val totalCost: String,
        val userStatusState: UserStatus,
        val isContactBtnLoading: Boolean,
        val addedPlayers: MidaZoBookingPlayersViewData,
        val facilityName: FacilityNameViewData?
    ) : BookingState {
        /**
         * Each role carries only the flag that applies to it: a player gets leave-button
         * visibility, and a holder gets whether the booking is active.
         */
        sealed interface UserStatus {
            data class Player(val isLeaveBookingVisible: Boolean) : UserStatus
            data class BookingHolder(val isBookingActive: Boolean) : UserStatus
        }
    }
}
