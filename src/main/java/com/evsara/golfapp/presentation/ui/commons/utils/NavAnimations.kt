/*
 * Supplies the enter and exit transitions used on navigation changes. Each one looks at the route
 * on the other side of the transition and simply fades when that route is in
 * AppRoutes.TabRoutes.routes. Otherwise it uses the shared directional helpers. Enter lambdas read
 * initialState, the screen being left, while exit lambdas read targetState, the screen being
 * opened.
 */
package com.evsara.golfapp.presentation.ui.commons.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart
import com.evsara.shared.presentation.ui.common.utils.createExitUp

object NavAnimations {
    /**
     * When arriving from a tab route the screen fades in; from any other route it enters from the
     * start edge.
     */
    val forwardEnter: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> (EnterTransition?)) = {
        when (initialState.destination.route) {
            in AppRoutes.TabRoutes.routes -> fadeIn()
            else -> createEnterFromStart()
        }
    }

    val forwardExit: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> (ExitTransition?)) = {
        when (targetState.destination.route) {
            in AppRoutes.TabRoutes.routes -> fadeOut()
            else -> createExitUp()
        }
    }

    /**
     * Follows the forwardEnter rule, except that non-tab origins enter from above.
     */
    val backwardEnter: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> (EnterTransition?)) = {
        when (initialState.destination.route) {
            in AppRoutes.TabRoutes.routes -> fadeIn()
            else -> createEnterFromAbove()
        }
    }

    /**
     * Follows the same rule as forwardExit.
     */
    val backwardExit: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> (ExitTransition?)) = {
        when (targetState.destination.route) {
            in AppRoutes.TabRoutes.routes -> fadeOut()
            else -> createExitUp()
        }
    }
}
