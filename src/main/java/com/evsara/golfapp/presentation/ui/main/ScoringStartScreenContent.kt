/*
 * Supplies the start-scoring screen as destination content. The animation scope and back stack
 * entry are accepted but unused, and only the navigator is passed on.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.scoring.start.StartScoringScreen
import navigation.NavigationActions

class ScoringStartScreenContent(private val navigator: NavigationActions) {
    @Composable
    fun Content(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) = StartScoringScreen(navigator)
}
