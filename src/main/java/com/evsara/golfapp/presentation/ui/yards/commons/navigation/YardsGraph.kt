/*
 * Builds a nested navigation graph for the yards section with four destinations (store, earn,
 * details and orders) and makes the store route its start. The caller supplies the navigators that
 * the screens receive, plus optional transitions for the graph as a whole. Each destination
 * overrides those transitions with its own forward and backward animations from NavAnimations. The
 * routes come from AppRoutes.YardsGraph, the same routes that YardsNavigatorImpl navigates to, so
 * the two must stay in step.
 */
package com.evsara.golfapp.presentation.ui.yards.commons.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.utils.NavAnimations
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigator
import com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsScreen
import com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersScreen
import com.evsara.golfapp.presentation.ui.yards.store.YardsStoreScreen

/**
 * The pop transitions default to the values given for enter and exit, so a caller that passes only
 * enterTransition and exitTransition gets the same animations when navigating back.
 */
public fun NavGraphBuilder.yardsGraph(
    navigator: YardsNavigator,
    commonNavigator: Navigator,
    tabNavigator: MainNavigator,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition
) {
    // The start destination must be one of the routes registered inside this block. Navigating to
    // the graph route therefore opens the store screen first.
    navigation(
        startDestination = AppRoutes.YardsGraph.YardsStore.route(),
        route = AppRoutes.YardsGraph.route(),
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition

    ) {
        // The forward pair runs when this screen is pushed or covered, and the backward pair runs
        // when the back stack is popped to or from it.
        composable(
            route = AppRoutes.YardsGraph.YardsStore.route(),
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // The navigators are passed by position, so their order must match the screen's
            // parameter order.
            YardsStoreScreen(
                navigator,
                tabNavigator,
                commonNavigator
            )
        }

        composable(
            route = AppRoutes.YardsGraph.YardsEarn.route(),
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // This screen receives only the common navigator, so it cannot call the yards-specific
            // navigation methods.
            EarnYardsScreen(commonNavigator)
        }
        // The details route shows the yards history.
        composable(
            route = AppRoutes.YardsGraph.YardsDetails.route(),
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit,
            content = YardsGraphComposables.yardsGraphContent
        )
        composable(
            route = AppRoutes.YardsGraph.YardsOrders.route(),
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // The tab navigator lets the orders screen switch the main tabs as well as use common
            // navigation.
            YardsOrdersScreen(tabNavigator, commonNavigator)
        }
    }
}
