/*
 * Registers the home section as a nested navigation graph that starts at the home tab and also
 * holds facility details, notifications and the booking subgraph. Navigator objects built
 * elsewhere are passed in and handed down to the screens, which call them to move between routes
 * instead of holding a NavController themselves. The caller sets the transitions for the graph and
 * the tab, while the other destinations fix their own slide pairs.
 */
package com.evsara.golfapp.presentation.ui.home.commons.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsScreen
import com.evsara.golfapp.presentation.ui.home.tab.HomeScreen
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigator
import com.evsara.golfapp.presentation.ui.notifications.NotificationsScreen
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.bookMidaZoGraph
import com.evsara.golfapp.presentation.ui.yards.commons.navigation.YardsNavigator
import com.evsara.shared.presentation.ui.common.utils.enterAbove
import com.evsara.shared.presentation.ui.common.utils.enterStart
import com.evsara.shared.presentation.ui.common.utils.exitStart
import com.evsara.shared.presentation.ui.common.utils.exitUp
import navigation.NavigationActions

/**
 * The pop transitions default to the forward ones, so passing only enterTransition = X also makes
 * popEnterTransition X; leaving all four null lets the enclosing NavHost decide.
 */
fun NavGraphBuilder.homeGraph(
    navigator: HomeNavigator,
    commonNavigator: Navigator,
    tabNavigator: MainNavigator,
    midaZoNavigator: MidaZoNavigator,
    scoringNavigator: NavigationActions,
    yardsNavigator: YardsNavigator,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
) {
    // Navigating to HomeGraph.route lands on the Tab destination; Tab declares no transitions of
    // its own, so it takes these graph-level ones.
    navigation(
        startDestination = AppRoutes.HomeGraph.Tab.route,
        route = AppRoutes.HomeGraph.route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    ) {
        composable(route = AppRoutes.HomeGraph.Tab.route) {

            // Only the tab receives all six navigators; the two detail screens below get
            // commonNavigator alone.
            HomeScreen(
                navigator,
                commonNavigator,
                tabNavigator,
                midaZoNavigator,
                scoringNavigator,
                yardsNavigator
            )
        }
        // Details and notifications override the graph transitions: enterStart/exitStart on
        // forward moves, enterAbove/exitUp when popping back.
        composable(
            route = AppRoutes.HomeGraph.FacilityDetails.route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            FacilityDetailsScreen(commonNavigator = commonNavigator)
        }

        composable(
            route = AppRoutes.HomeGraph.Notifications.route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            NotificationsScreen(commonNavigator = commonNavigator)
        }

        // The booking graph is nested here with the same transition set as the detail screens, so
        // its routes are registered only as part of this home graph.
        bookMidaZoGraph(
            midaZoNavigator = midaZoNavigator,
            commonNavigator = commonNavigator,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        )
    }
}
