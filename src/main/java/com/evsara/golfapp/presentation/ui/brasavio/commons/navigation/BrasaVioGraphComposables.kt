package com.evsara.golfapp.presentation.ui.brasavio.commons.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioScreen

/**
 * Navigation destination content that shows the expiring golf cash screen.
 */
object BrasaVioGraphComposables {
    /**
     * The scope and back stack entry are never read, so every visit to this destination shows the
     * same screen with no arguments.
     */
    val graphContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ExpiringBrasaVioScreen()
    }
}
