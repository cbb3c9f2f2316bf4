/*
 * Turns each home navigation request into a route push on the shared NavHostController.
 */
package com.evsara.golfapp.presentation.ui.home.commons.navigation

import androidx.navigation.NavHostController
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

class HomeNavigatorImpl(private val navController: NavHostController) : HomeNavigator {
    override fun navigateToChat() {
        // Each call pushes a new entry, because no popUpTo or launchSingleTop is set.
        navController.navigate(route = AppRoutes.Chat.route)
    }

    /**
     * Like chat, details and notifications push a fresh entry on every call, so repeated taps
     * stack copies.
     */
    override fun navigateToFacilityDetails() {
        navController.navigate(route = AppRoutes.HomeGraph.FacilityDetails.route)
    }

    override fun navigateToNotifications() {
        navController.navigate(route = AppRoutes.HomeGraph.Notifications.route)
    }
}
