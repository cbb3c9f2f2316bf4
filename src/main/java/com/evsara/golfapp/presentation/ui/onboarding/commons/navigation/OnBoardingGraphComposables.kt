/*
 * Holds the content lambda for the web view destination, which reads the title and URL arguments
 * from the back stack entry and shows them in a web view screen, using empty strings when the
 * bundle or either key is absent.
 */
package com.evsara.golfapp.presentation.ui.onboarding.commons.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.shared.presentation.ui.common.views.screens.WebViewScreen

object OnBoardingGraphComposables {

    val lambdaRenderWebPage: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val arguments = backStackEntry.arguments
        val title: String = arguments?.getString("titleArg") ?: ""
        val url = arguments?.getString("urlArg") ?: ""

        WebViewScreen(title, url)
    }
}
