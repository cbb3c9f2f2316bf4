/*
 * Picks the exit animation from the destination being entered. A target among the given routes
 * that is nested under the Feed or VelleVex graph makes the leaving screen exit upward. Every
 * other target, listed or not, including one with a null route, exits toward the start edge.
 */
package com.evsara.golfapp.presentation.ui.main

import com.evsara.shared.presentation.ui.common.utils.createExitToStart
import com.evsara.shared.presentation.ui.common.utils.createExitUp
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

/**
 * Nested exit transitions for tee times graph
 */
class VelleVexExitTransition(private val routes: List<String>) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(velleVexGraph: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        val route = velleVexGraph.targetState.destination.route
        return when {
            routes.contains(route) -> {
                // This reads the target's own nesting, not the leaving screen's, so the choice
                // depends on where navigation is going.
                val inBackstack =
                    velleVexGraph.targetState.destination.hierarchy.any {
                        it.route == AppRoutes.Feed.route || it.route == AppRoutes.VelleVex.route
                    }
                if (inBackstack) {
                    createExitUp()
                } else {
                    createExitToStart()
                }
            }

            else -> createExitToStart()
        }
    }
}
