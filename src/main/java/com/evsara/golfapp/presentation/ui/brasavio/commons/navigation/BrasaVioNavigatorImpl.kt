package com.evsara.golfapp.presentation.ui.brasavio.commons.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

class BrasaVioNavigatorImpl(
    private val navController: NavHostController
) : BrasaVioNavigator {

    /**
     * The id is sent as a string inside the route. For example, customer 42 produces
     * SendScreen("42").destination.
     */
    override fun goToPayCustomer(customerId: Int) {
        navController.navigate(
            route = AppRoutes.BrasaVioGraph.SendScreen(customerId.toString()).destination
        )
    }


    /**
     * Pops everything above WhoToPay but keeps WhoToPay itself, so going back from the pay screen
     * returns there.
     */
    override fun navigateToPayment() {
        navController.navigate(
            route = AppRoutes.BrasaVioGraph.PayScreen.destination,
            navOptions = NavOptions.Builder()
                .setPopUpTo(AppRoutes.BrasaVioGraph.WhoToPay.destination, inclusive = false)
                .build()
        )
    }

    override fun navigateToQrScanner() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.ScanScreen.destination)
    }

    override fun navigateToEnterCode() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.PaymentCodeScreen.destination)
    }

    /**
     * The expiring balances are shown by the ScanAndPay destination.
     */
    override fun toExpiringBalance() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.ScanAndPayScreen.destination)
    }

    override fun toWhoToPay() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.WhoToPay.destination)
    }

    override fun toReload() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.ReloadBrasaVio.destination)
    }

}
