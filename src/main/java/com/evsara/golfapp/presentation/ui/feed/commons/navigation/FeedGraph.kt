/*
 * Registers the feed section as a nested navigation graph that starts on the feed tab and maps
 * each feed route to its screen composable. The caller's transitions apply at graph level, while
 * the comments, new-post and single-post destinations override them with their own animations.
 * Each screen receives the feed navigator for moves inside the feed and the shared navigator for
 * moves elsewhere in the app.
 */
package com.evsara.golfapp.presentation.ui.feed.commons.navigation

import com.evsara.shared.presentation.ui.common.utils.createExitToStart
import com.evsara.shared.presentation.ui.common.utils.createExitUp
import com.evsara.shared.presentation.ui.common.utils.enterBelow
import com.evsara.shared.presentation.ui.common.utils.enterEnd
import com.evsara.shared.presentation.ui.common.utils.exitDown
import com.evsara.shared.presentation.ui.common.utils.exitEnd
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
import com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsScreen
import com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostScreen
import com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostScreen
import com.evsara.golfapp.presentation.ui.feed.tab.feedScreen

/**
 * The pop transitions default to the forward ones, so a caller that passes only enter and exit
 * gets the same animations on back navigation. Leaving all of them null leaves the graph-level
 * transitions unset.
 */
fun NavGraphBuilder.feedGraph(
    navigator: FeedNavigator,
    commonNavigator: Navigator,
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?) = null,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?) = null,
    popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?) = enterTransition,
    popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?) = exitTransition,
) {
    navigation(
        startDestination = AppRoutes.Feed.TabRoute.route,
        route = AppRoutes.Feed.route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
    ) {
        // The feed tab sets no transitions of its own, so it uses whatever the enclosing graph was
        // given.
        composable(route = AppRoutes.Feed.TabRoute.route) {
            feedScreen(navigator, commonNavigator)
        }
        // The route object is built without an id here only to read its route string;
        // FeedNavigatorImpl builds it with an id when it navigates.
        composable(
            route = AppRoutes.Feed.CommentsRoute().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            FeedCommentsScreen(navigator, commonNavigator)
        }
        // Opening the new-post screen slides it in from the end. When it is the destination being
        // popped back to, it enters from below, and it exits downward when popped.
        composable(
            route = AppRoutes.Feed.NewPostRoute().route,
            enterTransition = enterEnd,
            exitTransition = exitEnd,
            popEnterTransition = enterBelow,
            popExitTransition = exitDown,
        ) {
            NewFeedPostScreen(commonNavigator)
        }
        // Forward entry and both pop transitions reuse the shared NavAnimations. Only the exit is
        // chosen at runtime from the transition's initial state.
        composable(
            route = AppRoutes.Feed.SinglePostRoute().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = {
                // The exit animation depends on whether the transition starts from the feed tab
                if (this.initialState.destination.route == AppRoutes.Feed.TabRoute.route) {
                    createExitUp()
                } else {
                    createExitToStart()
                }
            },
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit,
        ) {
            SingleFeedPostScreen(navigator, commonNavigator)
        }
    }
}
