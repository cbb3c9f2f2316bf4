package com.evsara.golfapp.presentation.ui.vellevex.commons.navigation

import analytics.EventParam.Booking.BookingAction
import androidx.navigation.NavController
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.BookMidaZo
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.VelleVex
import com.evsara.golfapp.presentation.ui.commons.navigation.NavigationAccessPoint

class MidaZoNavigatorImpl(private val navController: NavController) : MidaZoNavigator {

    override fun navigateToBooking(
        id: String,
        priceId: String,
        price: String,
        accessPoint: NavigationAccessPoint,
        time: Long
    ) {
        // Carries price, access point and open time as route arguments, so the details screen
        // can rebuild them from the route alone.
        navController.navigate(
            BookMidaZo.Details(
                id = id,
                priceId = priceId,
                price = price,
                accessedFrom = accessPoint,
                openTime = time
            ).route()
        )
    }

    override fun navigateToDailyDeals(timestamp: Long) {
        navController.navigate(VelleVex.DailyDeals(timestamp).route())
    }

    override fun toAddOnProducts() {
        navController.navigate(BookMidaZo.AddOns.route())
    }

    override fun toCheckout() {
        navController.navigate(BookMidaZo.Checkout.route())
    }

    override fun navigateNext() {
        navController.navigate(BookMidaZo.Checkout.route())
    }

    /**
     * Pops everything up to and including the details screen, leaving the screen that started the
     * booking.
     */
    override fun finish() {
        navController.popBackStack(route = BookMidaZo.Details().route(), inclusive = true)
    }

    /**
     * The details entry of this booking is still on the back stack, so it is popped back to
     * rather than opened again.
     */
    override fun toMidaZoDetails(midaZoId: String, clearBackStack: Boolean) {
        navController.popBackStack(route = BookMidaZo.Details().route(), inclusive = false)
    }

    override fun toBookingDetails(id: Int, shouldOpenAddPlayers: Boolean?) {
        navController.navigate(BookMidaZo.BookingDetails(id = id, openAddPlayers = shouldOpenAddPlayers).route()) {
            // Removes the details screen and everything above it, so Back from the next screen
            // cannot return to a finished checkout.
            popUpTo(BookMidaZo.Details().route()) {
                inclusive = true
                // No state of the removed screens is saved, so a later visit starts the checkout
                // fresh.
                saveState = false
            }
        }
    }

    override fun toAddBuddies(bookingId: Int) {
        navController.navigate(
            BookMidaZo.Players(
                bookingId = bookingId,
                openLocation = BookingAction.BOOKING_COMPLETED,
                isFromCheckout = true
            ).route()
        )
    }

    override fun navigateToAddPlayers(joinId: Int, openLocation: BookingAction, fromNotifications: Boolean) {
        navController.navigate(
            BookMidaZo.Players(
                bookingId = joinId,
                openLocation = openLocation,
                isFromCheckout = false
            ).route()
        )
    }

    override fun popBackStack() {
        navController.popBackStack()
    }
}
