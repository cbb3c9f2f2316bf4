/*
 * Implements YardsNavigator by pushing each yards route onto the back stack of the given
 * NavHostController.
 */
package com.evsara.golfapp.presentation.ui.yards.commons.navigation

import androidx.navigation.NavHostController
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

/**
 * The controller's graph must include yardsGraph. Otherwise navigate throws
 * IllegalArgumentException for an unknown route.
 */
public class YardsNavigatorImpl(
    private val navController: NavHostController
) : YardsNavigator {

    override fun navigateToEarn() {
        navController.navigate(AppRoutes.YardsGraph.YardsEarn.route())
    }

    override fun navigateToYardsDetails() {
        navController.navigate(AppRoutes.YardsGraph.YardsDetails.route())
    }

    override fun navigateToOrders() {
        navController.navigate(AppRoutes.YardsGraph.YardsOrders.route())
    }

    /**
     * This adds a new store entry on top of the stack rather than popping back to an existing one.
     */
    override fun navigateToStore() {
        navController.navigate(AppRoutes.YardsGraph.YardsStore.route())
    }
}
