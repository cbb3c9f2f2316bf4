/*
 * Singleton enter animation keyed on the destination being left. Arriving from a tab route fades
 * in, and arriving from any other destination slides in from the start edge, where
 * HomeEnterTransition uses a from-above slide for the same case.
 */
package com.evsara.golfapp.presentation.ui.main

import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

/**
 * Nested enter transitions for home graph
 */
object HomeNestedEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(homeGraph: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return when (homeGraph.initialState.destination.route) {
            in AppRoutes.Tabs.routes -> {
                fadeIn()
            }

            else -> createEnterFromStart()
        }

    }
}
