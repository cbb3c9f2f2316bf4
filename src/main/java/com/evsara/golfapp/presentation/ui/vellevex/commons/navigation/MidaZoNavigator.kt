package com.evsara.golfapp.presentation.ui.vellevex.commons.navigation

import analytics.EventParam.Booking.BookingAction
import com.evsara.golfapp.presentation.ui.commons.navigation.NavigationAccessPoint

/**
 * Tee time screen transitions, kept behind an interface so view models and screens do not touch
 * the NavController.
 */
interface MidaZoNavigator {
    fun navigateToBooking(
        id: String,
        priceId: String,
        price: String,
        accessPoint: NavigationAccessPoint,
        time: Long
    )

    fun navigateToDailyDeals(timestamp: Long)

    fun toAddOnProducts()

    fun toCheckout()

    /**
     * Opens checkout after the add-on products.
     */
    fun navigateNext()

    /**
     * Leaves the booking flow.
     */
    fun finish()

    /**
     * Returns to the tee time details of the booking flow.
     */
    fun toMidaZoDetails(midaZoId: String, clearBackStack: Boolean)

    fun toBookingDetails(id: Int, shouldOpenAddPlayers: Boolean? = null)

    fun toAddBuddies(bookingId: Int)

    fun navigateToAddPlayers(joinId: Int, openLocation: BookingAction, fromNotifications: Boolean)

    fun popBackStack()
}
