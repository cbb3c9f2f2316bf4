/*
 * Supplies the composable body for a navigation destination as a function object, which the host
 * calls with its animation scope and back stack entry. Each call renders RoundScreen with the
 * navigation actions and navigator fixed at construction.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.scoring.round.RoundScreen
import navigation.NavigationActions

class RoundScoringRouteContent(
    private val navigationActions: NavigationActions,
    private val navigator: Navigator
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        RoundScreen(navigationActions, navigator)
    }
}
