package com.evsara.golfapp.presentation.ui.giveaways.common.navigation

import analytics.EventParam
import androidx.navigation.NavHostController
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.GiveawayRoutes

class GiveawaysNavigatorImpl(
    private val navController: NavHostController
) : GiveawaysNavigator {

    /**
     * Pushes a new entry on every call. With no single-top option, repeated calls stack
     * duplicates.
     */
    override fun openDetails(giveawayId: Int) {
        navController.navigate(
            route = GiveawayRoutes.DetailsRoute(giveawayId).route,
            navOptions = null,
            navigatorExtras = null
        )
    }

    override fun openEntries(giveawayId: Int, entriesGoal: Int, entriesSold: Int) {
        navController.navigate(
            route = GiveawayRoutes.EntriesRoute(
                id = giveawayId,
                entriesGoal = entriesGoal,
                entriesSold = entriesSold
            ).route,
            navOptions = null,
            navigatorExtras = null
        )
    }

    /**
     * Pops back to the existing list entry and keeps it. If the list is not on the back stack,
     * popBackStack returns false and nothing changes.
     */
    override fun openList() {
        navController.popBackStack(
            route = GiveawayRoutes.GiveawayListRoute.route,
            inclusive = false,
            saveState = false
        )
    }

    override fun openCheckout(giveawayId: Int, accessPoint: EventParam.Giveaways.GiveawayList) {
        navController.navigate(
            route = GiveawayRoutes.CheckoutRoute(giveawayId, accessPoint).route,
            navOptions = null,
            navigatorExtras = null
        )
    }

    /**
     * Pushes Home on top of the current stack. Giveaway entries stay below it.
     */
    override fun openHome() {
        navController.navigate(
            route = AppRoutes.MainRoutes.HomeRoute.route,
            navOptions = null,
            navigatorExtras = null
        )
    }
}
