/*
 * Switches bottom-bar tabs on the held NavController by popping the back stack and then navigating
 * to the tab's route as a single top entry.
 */
package com.evsara.golfapp.presentation.ui.main.commons.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import bottombar.BottomBarItem

class MainNavigatorImpl(
    private val navController: NavController
) : MainNavigator {
    
    override fun navigateToTab(tabScreen: BottomBarItem) {
        navController.navigate(tabScreen.route) {
            popUpTo(navController.graph.findStartDestination().id) {
                // This also pops the start destination itself, which leaves the chosen tab at the
                // root of the stack.
                inclusive = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }
}
