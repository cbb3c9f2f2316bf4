/*
 * Picks the exit animation for the leaving screen from the destination being entered. A listed
 * target nested under the Feed graph makes the old screen exit upward, and a listed target outside
 * it exits toward the start edge. A tab target fades out, and any other target exits toward the
 * start.
 */
package com.evsara.golfapp.presentation.ui.main

import com.evsara.shared.presentation.ui.common.utils.createExitToStart
import com.evsara.shared.presentation.ui.common.utils.createExitUp
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

/**
 * Nested exit transitions for feed graph
 */
class FeedExitTransition(private val routes: List<String>) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(feedGraph: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // targetState is the entry being navigated to, unlike the enter transitions, which read
        // the entry being left.
        val route = feedGraph.targetState.destination.route
        return when {
            routes.contains(route) -> {
                val inBackstack =
                    feedGraph.targetState.destination.hierarchy.any { it.route == AppRoutes.Feed.route }
                if (inBackstack) {
                    createExitUp()
                } else {
                    createExitToStart()
                }
            }

            route in AppRoutes.Tabs.routes -> {
                fadeOut()
            }

            else -> createExitToStart()
        }
    }
}
