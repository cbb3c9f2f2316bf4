/*
 * Wraps ScoreListScreen as a composable destination body that the navigation host can invoke. The
 * navigator and navigation actions fixed at construction are passed through in that order, and the
 * scope and entry arguments do not change what is drawn.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.scoring.list.ScoreListScreen
import navigation.NavigationActions

class ScoringListRouteContent(
    private val navigator: Navigator,
    private val navigationActions: NavigationActions
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        ScoreListScreen(navigator, navigationActions)
    }
}
