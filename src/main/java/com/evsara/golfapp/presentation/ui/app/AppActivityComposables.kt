/*
 * Holds the navigation host's destination content, a composable that shows MainScreen for any
 * back-stack entry it receives.
 */
package com.evsara.golfapp.presentation.ui.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.main.MainScreen

object AppActivityComposables {
    val navHostContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        MainScreen()
    }
}
