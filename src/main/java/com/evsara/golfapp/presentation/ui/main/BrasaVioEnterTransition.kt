/*
 * Picks an enter animation from the destination being left. An origin listed in routes makes the
 * new screen slide in from above when that origin lies within the BrasaVioGraph graph, and from
 * the start edge when it does not. Every other origin, including one with a null route, enters
 * from above.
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
 * Nested enter transitions for golf cash graph
 */
class BrasaVioEnterTransition(private val routes: List<String>) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(brasaVioGraph: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        val route = brasaVioGraph.initialState.destination.route
        return when {
            routes.contains(route) -> {
                val inBackstack = when {
                    // hierarchy yields the destination and then each parent graph, so nesting at
                    // any depth under BrasaVioGraph counts.
                    brasaVioGraph.initialState.destination.hierarchy.any {
                        it.route == AppRoutes.BrasaVioGraph.route
                    } -> true
                    else -> false
                }
                if (inBackstack) {
                    createEnterFromAbove()
                } else {
                    createEnterFromStart()
                }
            }

            else -> createEnterFromAbove()
        }

    }
}
