/*
 * Registers the giveaways section as a nested navigation graph that opens on the list screen and
 * holds the list, details, entries and checkout destinations. Callers pass graph-wide transitions,
 * and each destination sets its own forward and backward animations. The screens get the
 * navigators and call them to move between these routes. List and details receive only the
 * giveaways navigator, while entries and checkout also get the shared Navigator.
 */
package com.evsara.golfapp.presentation.ui.giveaways.common.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.GiveawayRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.utils.NavAnimations
import com.evsara.golfapp.presentation.ui.giveaways.checkout.GiveawayCheckoutScreen
import com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsScreen
import com.evsara.golfapp.presentation.ui.giveaways.entries.GiveawayEntriesScreen
import com.evsara.golfapp.presentation.ui.giveaways.list.GiveawaysListScreen
import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart

/**
 * The pop transitions default to the enter and exit lambdas given. A caller that passes only
 * enterTransition and exitTransition therefore gets the same animations on back navigation, and
 * leaving all four out passes nulls through to the nested graph.
 */
fun NavGraphBuilder.giveawaysGraph(
    navigator: GiveawaysNavigator,
    commonNavigator: Navigator,
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = null,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = null,
    popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = enterTransition,
    popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = exitTransition
) {
    // The graph is reached through GiveawayRoutes().route, and navigating to it lands on the list
    // route because that is the startDestination. That list route must stay registered below for
    // the start destination to resolve.
    navigation(
        startDestination = GiveawayRoutes.GiveawayListRoute.route,
        route = GiveawayRoutes().route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
    ) {
        composable(
            route = GiveawayRoutes.GiveawayListRoute.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            GiveawaysListScreen(navigator = navigator)
        }
        // This destination is registered under the string DetailsRoute() builds with its default
        // arguments. GiveawaysNavigatorImpl navigates with DetailsRoute(giveawayId,
        // accessPoint).route, so both forms must resolve to this same destination. Entries and
        // checkout follow the same pattern.
        composable(
            route = GiveawayRoutes.DetailsRoute().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            GiveawayDetailsScreen(navigator = navigator)
        }
        // Entries is the only destination whose pop-enter is not the shared backward animation.
        // TransitionProvider picks the animation from the screen being popped, so coming back here
        // from checkout, from a top-level route or from anywhere else each animates differently.
        composable(
            route = GiveawayRoutes.EntriesRoute().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = TransitionProvider,
            popExitTransition = NavAnimations.backwardExit
        ) {
            GiveawayEntriesScreen(navigator = navigator, commonNavigator = commonNavigator)
        }
        composable(
            route = GiveawayRoutes.CheckoutRoute().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            GiveawayCheckoutScreen(navigator = navigator, commonNavigator = commonNavigator)
        }
    }
}

// Pop-enter transition chosen by the route that is being left.
private
object TransitionProvider : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        // On a pop, initialState is the entry being removed, so its destination route tells where
        // the user is coming back from.
        val initialRoute =
            composable.initialState.destination.route
        return when {
            // This matches only because CheckoutRoute() with no arguments builds the same string
            // registered for that destination above. The Checkout check comes first, so it wins
            // over the top-level check.
            initialRoute == GiveawayRoutes.CheckoutRoute().route -> createEnterFromAbove()
            // For example, popping a top-level route back onto entries fades entries in. Popping
            // any route that is neither checkout nor top-level makes entries enter from the start.
            initialRoute in AppRoutes.TopLevelRoutes.routes -> fadeIn()
            else -> createEnterFromStart()
        }

    }
}
