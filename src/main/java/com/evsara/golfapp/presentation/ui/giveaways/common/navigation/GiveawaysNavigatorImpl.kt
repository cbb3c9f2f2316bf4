/*
 * Turns GiveawaysNavigator calls into NavHostController operations on the app's route strings.
 * Details, entries, checkout and redemptions push a new destination with no extra options.
 * openList instead pops back to the list, and openHome hands off to the main navigator's tab
 * switching on the same controller.
 */
package com.evsara.golfapp.presentation.ui.giveaways.common.navigation

import analytics.EventParam
import androidx.navigation.NavHostController
import bottombar.BottomBarItem
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.GiveawayRoutes
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigatorImpl

class GiveawaysNavigatorImpl(
    private val navController: NavHostController
) : GiveawaysNavigator {

    override fun openDetails(giveawayId: Int, accessPoint: EventParam.Giveaways.GiveawayList) {
        navController.navigate(
            route = GiveawayRoutes.DetailsRoute(giveawayId, accessPoint).route,
            navOptions = null,
            navigatorExtras = null
        )
    }

    override fun openEntries(giveawayId: Int) {
        navController.navigate(
            route = GiveawayRoutes.EntriesRoute(id = giveawayId).route,
            navOptions = null,
            navigatorExtras = null
        )
    }

    /**
     * Pops every entry above the list while keeping the list itself, because inclusive is false.
     * If the list route is not on the back stack, nothing is popped, and the returned Boolean is
     * ignored here.
     */
    override fun openList() {
        navController.popBackStack(
            route = GiveawayRoutes.GiveawayListRoute.route,
            inclusive = false,
            saveState = false
        )
    }

    override fun openCheckout(giveawayId: Int, productId: Int, redemptionId: Int) {
        navController.navigate(
            route = GiveawayRoutes.CheckoutRoute(giveawayId, productId, redemptionId).route,
            navOptions = null,
            navigatorExtras = null
        )
    }

    override fun toRedemptions() {
        navController.navigate(route = AppRoutes.BuddyRoutes.Giveaways.route)
    }

    override fun openHome() {
        // A new MainNavigatorImpl is built on each call around the same controller, so it shares
        // this navigator's back stack.
        MainNavigatorImpl(navController).navigateToTab(BottomBarItem.Home)
    }
}
