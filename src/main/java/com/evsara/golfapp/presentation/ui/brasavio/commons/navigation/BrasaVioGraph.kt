/*
 * Registers the BrasaVio section as a nested navigation graph that opens on the tabs screen.
 * Callers supply a BrasaVioNavigator and a shared Navigator, and each destination hands one or
 * both to its screen. Screens inside the section (who-to-pay, scan, enter code) move through the
 * BrasaVio navigator, while the pay, send and reload screens get only the shared one. Transitions
 * given to the function apply to the nested graph. Most destinations set their own, and the tabs
 * destination sets none, so it falls back to the graph-level ones.
 */
package com.evsara.golfapp.presentation.ui.brasavio.commons.navigation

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
import com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeScreen
import com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioScreen
import com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioScreen
import com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentScreen
import com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioScreen
import com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioScreen
import com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayScreen
import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart
import com.evsara.shared.presentation.ui.common.utils.createExitToStart
import com.evsara.shared.presentation.ui.common.utils.createExitUp
import com.evsara.shared.presentation.ui.common.utils.enterAbove
import com.evsara.shared.presentation.ui.common.utils.enterStart
import com.evsara.shared.presentation.ui.common.utils.exitStart
import com.evsara.shared.presentation.ui.common.utils.exitUp

/**
 * If popEnterTransition or popExitTransition is omitted, it defaults to whatever was passed for
 * enterTransition or exitTransition. Passing only the forward pair therefore makes back navigation
 * animate the same way.
 */
fun NavGraphBuilder.brasaVioGraph(
    navigator: BrasaVioNavigator,
    commonNavigator: Navigator,
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = null,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = null,
    popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = enterTransition,
    popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = exitTransition
) {
    // Navigating to the graph route lands on the tabs destination, because it is the start
    // destination.
    navigation(
        startDestination = AppRoutes.BrasaVioGraph.BrasaVioTabs.destination,
        route = AppRoutes.BrasaVioGraph.destination,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    ) {
        composable(route = AppRoutes.BrasaVioGraph.BrasaVioTabs.destination) {
            BrasaVioScreen(
                navigator = navigator,
                commonNavigator = commonNavigator
            )
        }
        composable(
            route = AppRoutes.BrasaVioGraph.WhoToPay.destination,
            enterTransition = {
                if (initialState.destination.route == AppRoutes.BrasaVioGraph.BrasaVioTabs.destination) {
                    createEnterFromStart()
                } else {
                    createEnterFromAbove()
                }
            },
            exitTransition = {
                if (targetState.destination.route == AppRoutes.BrasaVioGraph.BrasaVioTabs.destination) {
                    createExitUp()
                } else {
                    createExitToStart()
                }
            },
            popEnterTransition = {
                createEnterFromAbove()
            },
            popExitTransition = {
                createExitUp()
            }
        ) {
            WhoToPayScreen(navigator = navigator)
        }

        // Scan, payment code, pay, send and scan-and-pay all share this same quartet of preset
        // transitions.
        composable(
            route = AppRoutes.BrasaVioGraph.ScanScreen.destination,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            ScanPaymentScreen(navigator = navigator)
        }

        composable(
            route = AppRoutes.BrasaVioGraph.PaymentCodeScreen.destination,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            PaymentCodeScreen(navigator = navigator)
        }

        composable(
            route = AppRoutes.BrasaVioGraph.PayScreen.destination,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            // Only the shared navigator is passed here, so any navigation out of the pay screen
            // goes through the common navigator.
            PayBrasaVioScreen(commonNavigator = commonNavigator)
        }

        // The route comes from a SendScreen constructed with no argument, while goToPayCustomer
        // navigates with a SendScreen built from the customer id string.
        composable(
            route = AppRoutes.BrasaVioGraph.SendScreen().destination,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            SendBrasaVioScreen(commonNavigator = commonNavigator)
        }

        // Shows the expiring balances.
        composable(
            route = AppRoutes.BrasaVioGraph.ScanAndPayScreen.destination,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp,
            content = BrasaVioGraphComposables.graphContent
        )

        // Reload uses the NavAnimations forward and backward transitions instead of the edge-slide
        // presets used by its siblings.
        composable(
            route = AppRoutes.BrasaVioGraph.ReloadBrasaVio.destination,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit,
        ) {
            ReloadBrasaVioScreen(
                commonNavigator = commonNavigator,
            )
        }
    }
}
