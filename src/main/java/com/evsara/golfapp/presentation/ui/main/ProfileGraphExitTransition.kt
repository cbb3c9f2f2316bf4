/*
 * Picks the exit animation for the screen being left. Listed routes exit upward, UkOver11_Flit
 * modal screen routes fade out, and every other route slides toward the start.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.shared.presentation.ui.common.utils.createExitToStart
import com.evsara.shared.presentation.ui.common.utils.createExitUp

class ProfileGraphExitTransition(private val routes: List<String>) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(targetState: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // The route comes from the initial (departing) entry even though the parameter is named
        // targetState. Because the list is checked first, it wins over the modal routes.
        val targetRoute = targetState.initialState.destination.route
        return if (routes.contains(targetRoute))
            createExitUp()
        else {
            if (AppRoutes.UkOver11_Flit.modalScreenRoutes.contains(targetRoute)) {
                fadeOut()
            } else {
                createExitToStart()
            }
        }
    }
}
