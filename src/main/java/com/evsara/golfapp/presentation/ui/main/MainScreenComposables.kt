/*
 * Holds the lambdas that navigation destinations render: one shows the SolriNo scoring screen, the
 * other passes back-stack arguments to a web view screen.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoScreen
import com.evsara.shared.presentation.ui.common.views.screens.WebViewScreen

object MainScreenComposables {
    /**
     * These are shared singleton instances, so every navigation to either route reuses the same
     * lambda object.
     */
    val solriNoRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SolriNoScreen()
    }

    /**
     * If the arguments bundle is null or lacks "titleArg" or "urlArg", that value becomes an empty
     * string, so WebViewScreen still renders.
     */
    val webPageRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val titleArg = backStackEntry.arguments?.getString("titleArg") ?: ""
        val urlArg = backStackEntry.arguments?.getString("urlArg") ?: ""
        WebViewScreen(title = titleArg, url = urlArg)
    }
}
