package com.evsara.golfapp.presentation.ui.vellevex.commons.navigation

import analytics.EventParam.Booking.BookingAction
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.VelleVex.AccessPoints.NavigationAccessPoint

/**
 * Tee time screen transitions, kept behind an interface so view models and screens do not touch
 * the NavController.
 */
interface MidaZoNavigator {
    fun toReservationDetails(id: Long)

    fun toMidaZoSearch()

    fun toCheckout(
        id: String,
        priceId: String,
        price: String,
        accessedFrom: NavigationAccessPoint,
        time: Long
    )

    /**
     * bookingId defaults to null for the case where no booking exists yet.
     */
    fun toAddPlayers(
        openLocation: BookingAction,
        bookingId: Int? = null,
        isFromCheckout: Boolean
    )

    fun toBookingDetails(id: Int, shouldOpenAddPlayers: Boolean? = null)

    fun toHome()

    fun toSummary()
}
