/*
 * Wraps PostScoreScreen as a composable destination body that the navigation host invokes with its
 * animation scope and back stack entry. Each call passes the navigation actions and navigator
 * fixed at construction straight to the screen.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.scoring.post.PostScoreScreen
import navigation.NavigationActions

class ScoringPostRouteContent(
    private val navigationActions: NavigationActions,
    private val navigator: Navigator,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        PostScoreScreen(navigationActions, navigator)
    }
}
