package com.evsara.golfapp.presentation.ui.vellevex.commons.navigation

import analytics.EventParam.Booking.BookingAction
import androidx.navigation.NavController
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.BookingRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.VelleVex
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.VelleVex.AccessPoints.NavigationAccessPoint

class MidaZoNavigatorImpl(private val navController: NavController) : MidaZoNavigator {

    /**
     * The Long id is passed unchanged as the bookingId of the booking details route.
     */
    override fun toReservationDetails(id: Long) {
        navController.navigate(BookingRoutes.Details(bookingId = id).route())
    }

    /**
     * Nothing is navigated to; the search screen shows only because it sits below the reservation
     * screen on the back stack.
     */
    override fun toMidaZoSearch() {
        // Pops everything up to and including the reservation screen
        navController.popBackStack(route = VelleVex.Reservation().route(), inclusive = true)
    }

    override fun toCheckout(
        id: String,
        priceId: String,
        price: String,
        accessedFrom: NavigationAccessPoint,
        time: Long
    ) {
        // Carries price, access point and open time as route arguments, so the reservation screen
        // can rebuild them from the route alone.
        navController.navigate(
            VelleVex.Reservation(
                id = id,
                priceId = priceId,
                price = price,
                accessedFrom = accessedFrom,
                openTime = time
            ).route()
        )
    }

    override fun toAddPlayers(
        openLocation: BookingAction,
        bookingId: Int?,
        isFromCheckout: Boolean
    ) {
        // bookingId may be null and is placed in the route unchanged.
        navController.navigate(
            VelleVex.Location(
                bookingId = bookingId,
                openLocation = openLocation,
                isFromCheckout = isFromCheckout
            ).route()
        )
    }

    override fun toBookingDetails(id: Int, shouldOpenAddPlayers: Boolean?) {
        // The Int id is turned into the String reservationId the route expects.
        navController.navigate(VelleVex.AddPlayers(reservationId = id.toString(), openAddPlayersDialog = shouldOpenAddPlayers).route()) {
            // Removes the reservation screen and everything above it, so Back from the next screen
            // cannot return to a finished checkout.
            popUpTo(VelleVex.Reservation().route()) {
                inclusive = true
                // No state of the removed screens is saved, so a later visit starts the checkout
                // fresh.
                saveState = false
            }
        }
    }

    override fun toHome() {
        navController.navigate(VelleVex.Home.route())
    }

    override fun toSummary() {
        navController.navigate(VelleVex.Summary.route())
    }
}
