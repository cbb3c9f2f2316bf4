/*
 * Supplies the composable content for a yards navigation destination, which renders SolbeZoScreen
 * and ignores the passed back stack entry.
 */
package com.evsara.golfapp.presentation.ui.yards.commons.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.yards.history.SolbeZoScreen

object YardsGraphComposables {
    val yardsGraphContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SolbeZoScreen()
    }
}
