package com.evsara.golfapp.presentation.ui.brasavio.commons.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

class BrasaVioNavigatorImpl(
    private val navController: NavHostController
) : BrasaVioNavigator {


    override fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * The id is sent as a string inside the route. For example, friend 42 produces
     * SendScreen("42").destination.
     */
    override fun navigateToSend(friendId: Int) {
        navController.navigate(
            route = AppRoutes.BrasaVioGraph.SendScreen(friendId.toString()).destination
        )
    }


    /**
     * Pops everything above WhoToPay but keeps WhoToPay itself, so going back from the pay screen
     * returns there. Despite its name, this method opens PayScreen, not the tabs screen.
     */
    override fun navigateToTab() {
        navController.navigate(
            route = AppRoutes.BrasaVioGraph.PayScreen.destination,
            navOptions = NavOptions.Builder()
                .setPopUpTo(AppRoutes.BrasaVioGraph.WhoToPay.destination, inclusive = false)
                .build()
        )
    }

    override fun navigateToScan() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.ScanScreen.destination)
    }

    override fun navigateToPaymentCode() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.PaymentCodeScreen.destination)
    }

    /**
     * Despite its name, this method goes to the ScanAndPay destination, which shows no content.
     */
    override fun navigateToReloadGraph() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.ScanAndPayScreen.destination)
    }

    override fun navigateToWhoToPay() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.WhoToPay.destination)
    }

    override fun navigateToReload() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.ReloadBrasaVio.destination)
    }

}
