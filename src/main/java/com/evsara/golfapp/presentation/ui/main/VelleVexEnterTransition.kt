/*
 * Picks the enter animation from the destination being left. A listed origin makes the new screen
 * slide in from the start edge if it lies under either the Feed or the VelleVex graph, and from
 * above otherwise. An unlisted origin, including one with a null route, enters from above.
 */
package com.evsara.golfapp.presentation.ui.main

import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

/**
 * Nested enter transitions for tee times graph
 */
class VelleVexEnterTransition(private val routes: List<String>) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(velleVexGraph: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        val route = velleVexGraph.initialState.destination.route
        return when {
            routes.contains(route) -> {
                val inBackstack =
                    velleVexGraph.initialState.destination.hierarchy.any {
                        // Matching either graph is enough, so an origin nested in Feed and one
                        // nested in VelleVex get the same slide.
                        it.route == AppRoutes.Feed.route || it.route == AppRoutes.VelleVex.route
                    }
                if (inBackstack) {
                    createEnterFromStart()
                } else {
                    createEnterFromAbove()
                }
            }

            else -> createEnterFromAbove()
        }

    }
}
