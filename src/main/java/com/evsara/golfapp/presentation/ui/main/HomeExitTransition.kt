/*
 * Singleton exit animation keyed on the destination being entered. Leaving for any tab route fades
 * the screen out, and leaving for any other destination moves it upward, matching the from-above
 * entry in HomeEnterTransition.
 */
package com.evsara.golfapp.presentation.ui.main

import com.evsara.shared.presentation.ui.common.utils.createExitUp
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

object HomeExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(homeGraph: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return when (homeGraph.targetState.destination.route) {
            in AppRoutes.Tabs.routes -> {
                fadeOut()
            }

            else -> createExitUp()
        }
    }
}
