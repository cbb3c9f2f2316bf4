/*
 * Chooses the exit animation for the screen leaving the navigation host. If the departing screen's
 * route is in the given list, it slides toward the start when any enclosing graph has the BrasaVio
 * tab route, and otherwise it exits upward. Screens outside the list always slide toward the
 * start.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import bottombar.BottomBarItem
import com.evsara.shared.presentation.ui.common.utils.createExitToStart
import com.evsara.shared.presentation.ui.common.utils.createExitUp

class BrasaVioGraphVisibility(private val routes: List<String>) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(graphVisibility: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // Despite its name, this is the route of the screen being left. A null route never matches
        // the list, so it falls to the default branch.
        val targetRoute = graphVisibility.initialState.destination.route
        return when {
            routes.contains(targetRoute) -> {
                // Only slide out sideways when the current screen lies inside the golf cash tab
                val visible = graphVisibility.initialState.destination.hierarchy.any {
                    // hierarchy yields the destination and then each parent graph, so a match
                    // anywhere up the chain counts.
                    it.route == BottomBarItem.BrasaVio.route
                }
                if (visible) {
                    createExitToStart()
                } else {
                    createExitUp()
                }
            }
            else -> createExitToStart()
        }
    }
}
