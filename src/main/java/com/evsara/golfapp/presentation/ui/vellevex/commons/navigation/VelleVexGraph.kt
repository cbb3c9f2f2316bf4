/*
 * Declares two nested Compose navigation graphs: an outer graph that opens on the tab screen and
 * holds a daily deals screen plus the booking flow, and an inner booking graph that starts at the
 * details screen and also registers add-ons, checkout, players and booking details. The functions
 * only declare destinations and their animations; moving between screens is done through the
 * navigators handed to each screen. The outer function passes its own two navigator instances into
 * the inner one, so all screens in both graphs are given those same objects. A destination that
 * sets no transition of its own uses the one given to its enclosing graph.
 */
package com.evsara.golfapp.presentation.ui.vellevex.commons.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsScreen
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.utils.NavAnimations
import com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsScreen
import com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutScreen
import com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsScreen
import com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsScreen
import com.evsara.golfapp.presentation.ui.vellevex.players.BookingPlayersScreen
import com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexScreen
import com.evsara.shared.presentation.ui.common.utils.createExitToStart
import com.evsara.shared.presentation.ui.common.utils.createExitUp
import com.evsara.shared.presentation.ui.common.utils.enterAbove
import com.evsara.shared.presentation.ui.common.utils.enterStart
import com.evsara.shared.presentation.ui.common.utils.exitStart
import com.evsara.shared.presentation.ui.common.utils.exitUp

/**
 * The pop transitions default to the forward ones, so a caller that passes only enterTransition
 * and exitTransition gets the same animations when navigating back.
 */
fun NavGraphBuilder.velleVexGraph(
    midaZoNavigator: MidaZoNavigator,
    commonNavigator: Navigator,
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = null,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = null,
    popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = enterTransition,
    popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = exitTransition
) {
    // Because startDestination is the tab route, navigating to AppRoutes.VelleVex.route lands on
    // VelleVexScreen first.
    navigation(
        startDestination = AppRoutes.VelleVex.Tab.route,
        route = AppRoutes.VelleVex.route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    ) {
        // The tab sets no transitions, so it uses the ones passed to this enclosing graph.
        composable(
            route = AppRoutes.VelleVex.Tab.route
        ) {
            VelleVexScreen(
                navigator = midaZoNavigator,
                commonNavigator = commonNavigator
            )
        }

        // DailyDeals() is built here only to read its route string; its pop animations differ from
        // its forward ones.
        composable(
            route = AppRoutes.VelleVex.DailyDeals().route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            DailyDealsScreen(navigator = midaZoNavigator)
        }

        // The booking graph is nested inside this one, and it is given the same four transitions
        // that DailyDeals uses.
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

/**
 * Being a separate extension, this graph can also be registered from other graphs, with the same
 * defaulting of pop transitions as velleVexGraph.
 */
fun NavGraphBuilder.bookMidaZoGraph(
    midaZoNavigator: MidaZoNavigator,
    commonNavigator: Navigator,
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = null,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = null,
    popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = enterTransition,
    popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = exitTransition
) {
    // Navigating to the Root() route opens the Details() route first.
    navigation(
        startDestination = AppRoutes.BookMidaZo
            .Details()
            .route,
        route = AppRoutes.BookMidaZo
            .Root()
            .route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    ) {
        // Details and AddOns repeat the transitions that velleVexGraph gives this graph, so they
        // keep them even when bookMidaZoGraph is called with other graph-level transitions.
        composable(
            route = AppRoutes.BookMidaZo
                .Details()
                .route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            MidaZoDetailsScreen(
                midaZoNavigator = midaZoNavigator
            )
        }

        composable(
            route = AppRoutes.BookMidaZo
                .AddOns
                .route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            MidaZoAddOnProductsScreen(
                midaZoNavigator = midaZoNavigator
            )
        }

        // The exit lambda reads targetState, the destination being navigated to: if its route
        // string equals the one BookingDetails() builds, checkout slides out with
        // createExitToStart; any other target, for example Players, gets createExitUp. When
        // checkout is popped, popExitTransition applies instead and this check is skipped.
        composable(
            route = AppRoutes.BookMidaZo
                .Checkout
                .route,
            enterTransition = NavAnimations.forwardEnter,
            // Leaving checkout for the booking details screen uses its own exit animation
            exitTransition = {
                if (targetState.destination.route == AppRoutes.BookMidaZo
                        .BookingDetails()
                        .route
                ) createExitToStart() else createExitUp()
            },
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            MidaZoCheckoutScreen(
                midaZoNavigator = midaZoNavigator,
                commonNavigator = commonNavigator
            )
        }

        composable(
            route = AppRoutes.BookMidaZo
                .Players()
                .route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // Unlike the other booking screens, Players receives only the common navigator.
            BookingPlayersScreen(commonNavigator = commonNavigator)
        }

        composable(
            route = AppRoutes.BookMidaZo
                .BookingDetails()
                .route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // BookingDetails uses the same forward and backward NavAnimations as Players, so going
            // back from it is animated the same way.
            BookingDetailsScreen(
                midaZoNavigator = midaZoNavigator,
                commonNavigator = commonNavigator
            )
        }

    }
}
