/*
 * Picks the enter animation for the home screen as a shared singleton. Arriving from any
 * destination whose route is among the tab routes fades in, and arriving from anywhere else slides
 * in from above.
 */
package com.evsara.golfapp.presentation.ui.main

import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

object HomeEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(homeGraph: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return when (homeGraph.initialState.destination.route) {
            in AppRoutes.Tabs.routes -> {
                fadeIn()
            }

            else -> createEnterFromAbove()
        }

    }
}
