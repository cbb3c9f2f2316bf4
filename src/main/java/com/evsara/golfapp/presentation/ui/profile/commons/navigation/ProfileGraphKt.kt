/*
 * Registers the profile area as a nested navigation graph on a NavGraphBuilder, opening on the
 * profile tab screen, with one composable destination per screen. Each destination maps a route
 * string to a screen composable and passes only the navigators that screen needs. Each destination
 * also sets its own enter, exit and pop transitions, which take precedence over the graph-level
 * ones supplied to profileGraph. Some screens are built through ProfileGraphComposables helpers,
 * which receive the destination's animated scope and its back stack entry. The edit-profile and
 * buddies-list destinations choose their animation from the route being left or entered.
 */
package com.evsara.golfapp.presentation.ui.profile.commons.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsScreen
import com.evsara.golfapp.presentation.ui.bookings.list.BookingListScreen
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListScreen
import com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileScreen
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.BuddyRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.TabRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.utils.NavAnimations
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigator
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioScreen
import com.evsara.golfapp.presentation.ui.profile.account.AccountScreen
import com.evsara.golfapp.presentation.ui.profile.edit.EditProfileScreen
import com.evsara.golfapp.presentation.ui.profile.email.confirm.ConfirmEmailUpdateScreen
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateScreen
import com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesScreen
import com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysScreen
import com.evsara.golfapp.presentation.ui.profile.membership.showMemberships
import com.evsara.golfapp.presentation.ui.profile.tab.ProfileScreen
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart
import com.evsara.shared.presentation.ui.common.utils.createExitUp
import com.evsara.shared.presentation.ui.common.utils.enterAbove
import com.evsara.shared.presentation.ui.common.utils.enterStart
import com.evsara.shared.presentation.ui.common.utils.exitStart
import com.evsara.shared.presentation.ui.common.utils.exitUp

/**
 * The pop transitions default to the enter and exit parameters, because Kotlin default expressions
 * can read earlier parameters. A caller that passes only enterTransition therefore gets the same
 * animation for popEnterTransition. When nothing is passed, all four stay null and the graph sets
 * no transitions of its own.
 */
fun NavGraphBuilder.profileGraph(
    navigator: ProfileNavigator,
    feedNavigator: FeedNavigator,
    giveawaysNavigator: GiveawaysNavigator,
    midaZoNavigator: MidaZoNavigator,
    commonNavigator: Navigator,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition
) {
    // Navigating to BuddyRoutes.Route.route lands on the start destination. ProfileTab is the only
    // destination below that sets no transitions itself, so it is the one screen here that relies
    // on the graph-level transitions.
    navigation(
        startDestination = BuddyRoutes.ProfileTab.Route.route,
        route = BuddyRoutes.Route.route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
    ) {
        // Start destination of this graph; it is shown whenever the graph route itself is the
        // navigation target.
        composable(route = BuddyRoutes.ProfileTab.Route.route) {
            ProfileScreen(
                navigator = navigator,
                commonNavigator = commonNavigator,
            )
        }
        // Account, Password, Bookings, BookingDetails, Rewards and Feedback share one set:
        // enterStart and exitStart going forward, enterAbove and exitUp when popping.
        composable(
            route = BuddyRoutes.Account.Route.route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            AccountScreen(navigator = navigator)
        }
        composable(
            route = BuddyRoutes.Edit.Route.route,
            enterTransition = {
                if (initialState.destination.route == BuddyRoutes.Account.Route.route || initialState.destination.route == BuddyRoutes.ProfileTab.Route.route) {
                    createEnterFromStart()
                } else {
                    createEnterFromAbove()
                }
            },
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            EditProfileScreen(navigator = navigator)
        }
        composable(
            route = BuddyRoutes.Password.Route.route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            // this is the AnimatedContentScope of the composable lambda and it is the
            // NavBackStackEntry, which hands the helper both the animation scope and the entry for
            // this destination.
            ProfileGraphComposables.passwordScreen(this, it)
        }
        composable(
            route = BuddyRoutes.Bookings.Route.route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            BookingListScreen(navigator = navigator)
        }
        // The route comes from an instance built with default arguments rather than a nested Route
        // object as most destinations here use; navigation matches on whatever string that
        // instance produces.
        composable(
            route = BuddyRoutes.BookingDetails().route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            // The booking details screen is the only one here that receives midaZoNavigator.
            BookingDetailsScreen(
                midaZoNavigator = midaZoNavigator,
                commonNavigator = commonNavigator,
            )
        }
        composable(
            route = BuddyRoutes.Rewards.Route.route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            ProfileGraphComposables.rewardsListScreen(this, it)
        }
        // Feedback is registered under a TabRoutes route even though it sits in this graph and
        // animates like the profile sub-screens.
        composable(
            route = TabRoutes.Feedback().route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        ) {
            ProfileGraphComposables.feedbackScreen(this, it)
        }
        // Fade when coming from or going to a tab root, otherwise use the regular transitions
        composable(
            route = BuddyRoutes.BuddiesList.Route.route,
            enterTransition = {
                if (TabRoutes.routes.contains(initialState.destination.route)) {
                    fadeIn()
                } else {
                    createEnterFromStart()
                }
            },
            exitTransition = {
                if (TabRoutes.routes.contains(targetState.destination.route)) {
                    fadeOut()
                } else {
                    createExitUp()
                }
            },
            popEnterTransition = {
                if (TabRoutes.routes.contains(initialState.destination.route)) {
                    fadeIn()
                } else {
                    createEnterFromAbove()
                }
            },
            popExitTransition = {
                if (TabRoutes.routes.contains(targetState.destination.route)) {
                    fadeOut()
                } else {
                    createExitUp()
                }
            },
        ) {
            BuddyListScreen(navigator = navigator)
        }
        // From here to the end, every destination uses the four NavAnimations values: forward
        // enter and exit on push, backward enter and exit on pop.
        composable(
            route = BuddyRoutes.BuddyDetailsRoute().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // The buddy profile receives three navigators, including feedNavigator, so it can open
            // feed screens from outside this graph.
            CustomerProfileScreen(navigator = navigator, feedNavigator = feedNavigator, commonNavigator = commonNavigator)
        }
        composable(
            route = BuddyRoutes.BrasaVioSend().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // The send screen gets only the shared navigator, so any navigation it does goes
            // through commonNavigator rather than ProfileNavigator.
            SendBrasaVioScreen(commonNavigator)
        }
        composable(
            route = BuddyRoutes.Payment.Route.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            ProfileGraphComposables.paymentScreen(this, it)
        }
        composable(
            route = BuddyRoutes.Facilities.Route.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            LinkedFacilitiesScreen(commonNavigator)
        }
        composable(
            route = BuddyRoutes.Memberships.Route.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            showMemberships(commonNavigator)
        }
        composable(
            route = BuddyRoutes.Settings.Route.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            ProfileGraphComposables.settingsScreen(this, it)
        }
        composable(
            route = BuddyRoutes.Giveaways.Route.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // My giveaways is driven by giveawaysNavigator alone, not the profile navigator.
            MyGiveawaysScreen(giveawaysNavigator)
        }
        composable(
            route = BuddyRoutes.EmailUpdate.Route.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // The email update screen receives only the profile navigator.
            EmailUpdateScreen(navigator)
        }
        // Like BookingDetails, the route comes from an instance built with default arguments.
        composable(
            route = BuddyRoutes.EmailConfirm().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // The confirmation screen receives both the profile navigator and the shared
            // navigator, unlike the email update screen before it.
            ConfirmEmailUpdateScreen(navigator, commonNavigator)
        }
    }
}
