/*
 * Chooses the exit animation from the destination being entered. The leaving screen slides toward
 * the start edge unless the target is a tab route outside the given routes, in which case it fades
 * out.
 */
package com.evsara.golfapp.presentation.ui.main

import com.evsara.shared.presentation.ui.common.utils.createExitToStart
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

/**
 * Nested exit transitions for home graph
 */
class HomeListExitTransition(private val routes: List<String>) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(homeGraph: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        val route = homeGraph.targetState.destination.route
        return when {
            // Listed routes are checked first, so a listed route that is also a tab slides instead
            // of fading.
            routes.contains(route) -> {
                createExitToStart()
            }

            route in AppRoutes.Tabs.routes -> fadeOut()
            else -> createExitToStart()
        }
    }
}
