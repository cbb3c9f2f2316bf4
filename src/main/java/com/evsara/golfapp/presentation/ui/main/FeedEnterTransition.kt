/*
 * Picks the enter animation for the feed graph from the destination being left. A listed origin
 * slides in from the start edge when it is nested under the Feed graph, and from above when it is
 * not. A tab origin fades in, and any other origin enters from above.
 */
package com.evsara.golfapp.presentation.ui.main

import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

/**
 * Nested enter transitions for feed graph
 */
class FeedEnterTransition(private val routes: List<String>) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(feedGraph: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        val route = feedGraph.initialState.destination.route
        return when {
            routes.contains(route) -> {
                val inBackstack =
                    feedGraph.initialState.destination.hierarchy.any { it.route == AppRoutes.Feed.route }
                if (inBackstack) {
                    createEnterFromStart()
                } else {
                    createEnterFromAbove()
                }
            }

            // This is checked after the listed routes, so a route present in both lists gets a
            // slide rather than a fade.
            route in AppRoutes.Tabs.routes -> {
                fadeIn()
            }

            else -> createEnterFromAbove()
        }

    }
}
