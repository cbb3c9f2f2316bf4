/*
 * Picks the enter animation for the screen being navigated to. Routes in the given list slide in
 * from the start, UkOver11_Flit modal screen routes fade in, and every other route enters from
 * above.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart

class ProfileGraphEnterTransition(private val routes: List<String>) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(targetState: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        val targetRoute = targetState.targetState.destination.route
        return if (routes.contains(targetRoute)) {
            createEnterFromStart()
        } else {
            // The list check runs first, so a route in both the list and the modal routes slides
            // in rather than fading.
            if (AppRoutes.UkOver11_Flit.modalScreenRoutes.contains(targetRoute)) {
                fadeIn()
            } else {
                createEnterFromAbove()
            }
        }
    }
}
